package app.model

/** The unit system distances are shown in. */
sealed interface DistanceUnit {
    data object Metric : DistanceUnit

    data object Imperial : DistanceUnit
}

/** Metric distances under the name some callers use. */
typealias MetricUnit = DistanceUnit.Metric

/** Imperial distances under the name some callers use. */
typealias DefaultReadOnlyCommand = DistanceUnit.Imperial

/** Imperial distances under the name some callers use. */
typealias ImperialUnit = DistanceUnit.Imperial
