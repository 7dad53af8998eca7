package app.util2

import app.location.TripDetails

/**
 * The stats the trip share sheet shows beside the image (DetailEvent.ShowShareDrawerSheet's
 * dataSet): the trip's distance, duration and average speed, the stats every trip has. Which stats
 * the sheet lists is a guess; no file shows the sheet.
 */
fun getDrawerData(trip: TripDetails): List<Any> = listOf(trip.distance, trip.duration, trip.averageSpeed)
