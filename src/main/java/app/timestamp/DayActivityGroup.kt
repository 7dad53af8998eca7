package app.timestamp

/** The trips of one day under the name ComposableSlot (kind 23) uses. */
typealias DayActivityGroup = app.trips.model.DayActivityGroup
