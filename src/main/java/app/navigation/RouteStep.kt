package app.navigation

/** A route step's maneuver; [modifier] is its direction word ("left", "slight right", "uturn"...), null when none. */
data class StepManeuver(val modifier: String?)

/** Where a step starts and its bearing in degrees, null when unknown. */
data class StepPosition(val bearing: Double?)

/** One step of a navigation route. */
data class RouteStep(val maneuver: StepManeuver, val position: StepPosition)
