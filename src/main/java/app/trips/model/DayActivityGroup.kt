package app.trips.model

import java.time.LocalDate

/** The trips of one day (TripListContent groups the loaded trips by their date into these). */
data class DayActivityGroup(val date: LocalDate, val trips: List<Any?>)
