/*
 * Telemetry value carrying a motor torque reading, tagged MotorTorque.
 */
package app.dashboard

data class MotorTorque(val value: Torque) : TelemetryValue {
    override val type: MetricType get() = MetricType.MotorTorque
}
