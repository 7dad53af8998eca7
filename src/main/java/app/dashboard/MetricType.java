package app.dashboard;

/**
 * The dashboard's telemetry properties. The order is the one the labels (toUnitLabel, by
 * ordinal) and the keys (toTelemetryType) are written in.
 */
public enum MetricType {
    TotalDistance,
    Cadence,
    Power,
    MotorTorque,
    Clock,
    Battery1StateOfCharge,
    Battery2StateOfCharge,
    IotBatterySoc,
    IotBatteryVoltage,
    IotBatteryTemperature,
    CycleCount,
    Health,
    RiderPower,
    RiderTorque,
    Voltage,
    ControllerTemperature,
    DrivetrainTemperature,
    MotorTemperature,
    Current,
    TripDistance,
    TripDuration,
    AverageSpeed,
    MaxSpeed,
    MaxRpm,
    MotorTorqueMax
}
