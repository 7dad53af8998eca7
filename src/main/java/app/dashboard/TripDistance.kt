package app.dashboard

/**
 * Reports MetricType.TripDistance (the recorded trip's length) whatever distance it carries.
 */
data class TripDistance(val value: RouteCost) : TelemetryValue {
    override val type: MetricType get() = MetricType.TripDistance
}
