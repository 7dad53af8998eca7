package app.dashboard

/**
 * Reports MetricType.TotalDistance (the odometer) whatever distance it carries.
 */
data class TotalDistance(val value: RouteCost) : TelemetryValue {
    override val type: MetricType get() = MetricType.TotalDistance
}
