package app.model

/** Singleton key labelled "iot_battery_soc". Every instance is equal, with a fixed hash. */
data object IotBatterySocKey : Labeled {
    override fun getLabel(): String = "iot_battery_soc"

    override fun toString(): String = "IotBatterySoc"
}
