package app.model

/** Singleton key labelled "torque". Every instance is equal, with a fixed hash. */
data object TorqueKey : Labeled {
    override fun getLabel(): String = "torque"

    override fun toString(): String = "Torque"
}
