/*
 * Telemetry value carrying a motor temperature, tagged MotorTemperature metric type.
 */
package app.dashboard

data class MotorTemperature(val value: Temperature) : TelemetryValue {
    override val type: MetricType get() = MetricType.MotorTemperature
}
