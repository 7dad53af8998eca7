package app.dashboard

/**
 * Reports MetricType.RiderTorque whatever torque value it carries.
 */
data class RiderTorqueMetric(val value: Torque) : TelemetryValue {
    override val type: MetricType get() = MetricType.RiderTorque
}
