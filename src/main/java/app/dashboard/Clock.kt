/*
 * Telemetry value carrying preformatted clock text, tagged with the Clock metric type.
 */
package app.dashboard

data class Clock(val value: String) : TelemetryValue {
    override val type: MetricType get() = MetricType.Clock
}
