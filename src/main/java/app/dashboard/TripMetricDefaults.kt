package app.dashboard

// The "no value" trip metrics under the names SpeedMetricComputation returns them by: the shared
// NotRecording of each metric.

val NoAverageSpeed: NotRecording get() = AverageSpeedDefaults.averageSpeed

val NoMaxSpeed: NotRecording get() = MaxSpeedHolder.maxSpeed

val NoTripDistance: NotRecording get() = TripDistanceHolder.tripDistance

/** A distance in the user's unit, as TripDistance carries it. */
typealias Distance = RouteCost
