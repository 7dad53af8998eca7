package app.model

/** Singleton key labelled "vehicle_status". Every instance is equal, with a fixed hash. */
data object VehicleStatusKey : Labeled {
    override fun getLabel(): String = "vehicle_status"

    override fun toString(): String = "VehicleStatus"
}
