package app.model

/** The unit system distances are shown in: metric (km) or imperial (mi). */
sealed interface DistanceUnit : Status2

data object MetricUnit : DistanceUnit

data object ImperialUnit : DistanceUnit

typealias DefaultReadOnlyCommand = ImperialUnit
