package app.model

object ItemRegistry {

    /**
     * find returns the first key whose label matches, so an earlier duplicate label hides any
     * later one.
     */
    private val items = listOf(
        Battery1StateOfChargeKey.INSTANCE,
        Battery2StateOfChargeKey.INSTANCE,
        CadenceKey.INSTANCE,
        CycleCountKey.INSTANCE,
        HealthKey.INSTANCE,
        PowerKey,
        RiderPowerKey,
        RiderTorqueKey,
        TorqueKey,
        VoltageKey,
        DrivetrainTemperatureKey.INSTANCE,
        TemperatureKey,
        TotalDistanceKey,
        IotBatterySocKey,
        IotBatteryVoltageKey,
        IotBatteryTemperatureKey,
        ControllerTemperatureKey.INSTANCE,
        CurrentKey.INSTANCE,
        MaxRpmKey,
        MotorTorqueMaxKey,
        SpeedKey,
        StateOfChargeKey,
        RangeKey,
        AssistThrust1Key.INSTANCE,
        AssistThrust2Key.INSTANCE,
        AssistThrust3Key.INSTANCE,
        AssistThrust4Key.INSTANCE,
        LockKey,
        ReadyToLockStatusKey,
        LightsKey,
        AssistLevelKey.INSTANCE,
        MaxAssistLevelKey,
        RideModeKey,
        ControllerVersionKey.INSTANCE,
        SerialNumberKey,
        ModelKey,
        BatteryVersionKey.INSTANCE,
        VehicleStatusKey,
        GearRatioKey.INSTANCE,
        WheelSizeKey
    )

    /**
     * Exact, case-sensitive label match; returns null when no key matches.
     */
    fun findByIdentifier(identifier: String): Labeled? {
        return items.find { it.getLabel() == identifier }
    }
}
