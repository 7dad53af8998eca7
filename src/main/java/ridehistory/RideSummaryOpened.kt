package ridehistory

import rides.RideSummary

/** The user opened a ride from the history; sent to the navigation handler. */
data class RideSummaryOpened(val summary: RideSummary)
