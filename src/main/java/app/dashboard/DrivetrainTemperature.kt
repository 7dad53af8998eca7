/*
 * Telemetry value carrying a drivetrain temperature, tagged DrivetrainTemperature.
 */
package app.dashboard

data class DrivetrainTemperature(val value: Temperature) : TelemetryValue {
    override val type: MetricType get() = MetricType.DrivetrainTemperature
}
