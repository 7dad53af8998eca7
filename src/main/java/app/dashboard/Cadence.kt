/*
 * Telemetry value carrying a cadence reading, tagged with the Cadence metric type.
 */
package app.dashboard

data class Cadence(val value: RpmValue) : TelemetryValue {
    override val type: MetricType get() = MetricType.Cadence
}
