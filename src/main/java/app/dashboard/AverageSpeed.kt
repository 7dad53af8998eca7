/*
 * Telemetry value carrying an average speed, tagged with the AverageSpeed metric type.
 */
package app.dashboard

data class AverageSpeed(val value: Speed) : TelemetryValue {
    override val type: MetricType get() = MetricType.AverageSpeed
}
