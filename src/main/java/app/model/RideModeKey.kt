package app.model

/** Singleton key labelled "ride_mode". Every instance is equal, with a fixed hash. */
data object RideModeKey : Labeled {
    override fun getLabel(): String = "ride_mode"

    override fun toString(): String = "RideMode"
}
