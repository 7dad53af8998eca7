package app.model

/** Singleton key labelled "rider_power". Every instance is equal, with a fixed hash. */
data object RiderPowerKey : Labeled {
    override fun getLabel(): String = "rider_power"

    override fun toString(): String = "RiderPower"
}
