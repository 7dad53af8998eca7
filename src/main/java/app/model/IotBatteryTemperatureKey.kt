package app.model

/** Singleton key labelled "iot_battery_temperature". Every instance is equal, with a fixed hash. */
data object IotBatteryTemperatureKey : Labeled {
    override fun getLabel(): String = "iot_battery_temperature"

    override fun toString(): String = "IotBatteryTemperature"
}
