/*
 * Telemetry value carrying a maximum speed, tagged MaxSpeed metric type.
 */
package app.dashboard

data class MaxSpeed(val value: Speed) : TelemetryValue {
    override val type: MetricType get() = MetricType.MaxSpeed
}
