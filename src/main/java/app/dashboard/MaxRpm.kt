/*
 * Telemetry value carrying a maximum RPM reading, tagged MaxRpm.
 */
package app.dashboard

data class MaxRpm(val value: RpmValue) : TelemetryValue {
    override val type: MetricType get() = MetricType.MaxRpm
}
