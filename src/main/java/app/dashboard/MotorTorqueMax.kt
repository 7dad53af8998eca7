/*
 * Telemetry value carrying a maximum motor torque, tagged MotorTorqueMax.
 */
package app.dashboard

data class MotorTorqueMax(val value: Torque) : TelemetryValue {
    override val type: MetricType get() = MetricType.MotorTorqueMax
}
