package app.model

/** Singleton key labelled "voltage". Every instance is equal, with a fixed hash. */
data object VoltageKey : Labeled {
    override fun getLabel(): String = "voltage"

    override fun toString(): String = "Voltage"
}
