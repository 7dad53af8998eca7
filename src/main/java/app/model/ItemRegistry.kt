/*
 * Keeps a fixed list of keys in one place and finds the key whose label matches a given
 * identifier.
 */
package app.model

object ItemRegistry {

    /**
     * Order decides ties: find returns the first matching key, so an earlier key hides any later
     * key with the same label.
     */
    private val items = listOf(
        Battery1StateOfChargeKey,
        Battery2StateOfChargeKey,
        CadenceKey,
        CycleCountKey,
        HealthKey,
        PowerKey,
        RiderPowerKey,
        RiderTorqueKey,
        TorqueKey,
        VoltageKey,
        DrivetrainTemperatureKey,
        TemperatureKey,
        TotalDistanceKey,
        IotBatterySocKey,
        IotBatteryVoltageKey,
        IotBatteryTemperatureKey,
        ControllerTemperatureKey,
        CurrentKey,
        MaxRpmKey,
        MotorTorqueMaxKey,
        SpeedKey,
        StateOfChargeKey,
        RangeKey,
        AssistThrust1Key,
        AssistThrust2Key,
        AssistThrust3Key,
        AssistThrust4Key,
        LockKey,
        ReadyToLockStatusKey,
        LightsKey,
        AssistLevelKey,
        MaxAssistLevelKey,
        RideModeKey,
        ControllerVersionKey,
        SerialNumberKey,
        ModelKey,
        BatteryVersionKey,
        VehicleStatusKey,
        GearRatioKey,
        WheelSizeKey
    )

    fun findByIdentifier(identifier: String): Labeled? {
        // Scans the list in order and calls getLabel on each key until one equals the identifier
        // exactly, case included; returns null if none matches.
        return items.find { it.getLabel() == identifier }
    }
}
