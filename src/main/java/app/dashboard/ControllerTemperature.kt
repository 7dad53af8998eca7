/*
 * Telemetry value carrying a controller temperature, tagged ControllerTemperature.
 */
package app.dashboard

data class ControllerTemperature(val value: Temperature) : TelemetryValue {
    override val type: MetricType get() = MetricType.ControllerTemperature
}
