package app.model

/** Singleton key labelled "rider_torque". Every instance is equal, with a fixed hash. */
data object RiderTorqueKey : Labeled {
    override fun getLabel(): String = "rider_torque"

    override fun toString(): String = "RiderTorque"
}
