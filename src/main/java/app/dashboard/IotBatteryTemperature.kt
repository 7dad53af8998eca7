/*
 * Telemetry value carrying an IoT battery temperature, tagged IotBatteryTemperature.
 */
package app.dashboard

data class IotBatteryTemperature(val value: Temperature) : TelemetryValue {
    override val type: MetricType get() = MetricType.IotBatteryTemperature
}
