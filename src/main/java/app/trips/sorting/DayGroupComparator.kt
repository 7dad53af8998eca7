package app.trips.sorting

import app.trips.model.DayActivityGroup

/**
 * The order of the trip list's day groups (TripListContent, kind 4): latest day first, as the trips
 * themselves come newest first. The direction is a reading: no file shows it.
 */
class DayGroupComparator(private val kind: Int) : Comparator<DayActivityGroup> {
    override fun compare(a: DayActivityGroup, b: DayActivityGroup): Int = b.date.compareTo(a.date)
}
