package app.dashboard

/**
 * Reports MetricType.TotalDistance (the odometer) whatever distance it carries.
 */
data class TotalDistanceMetric(val value: RouteCost) : TelemetryValue {
    override val type: MetricType get() = MetricType.TotalDistance
}
