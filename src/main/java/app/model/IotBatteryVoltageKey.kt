package app.model

/** Singleton key labelled "iot_battery_voltage". Every instance is equal, with a fixed hash. */
data object IotBatteryVoltageKey : Labeled {
    override fun getLabel(): String = "iot_battery_voltage"

    override fun toString(): String = "IotBatteryVoltage"
}
