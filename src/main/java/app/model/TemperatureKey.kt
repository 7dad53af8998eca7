package app.model

/** Singleton key labelled "temperature". Every instance is equal, with a fixed hash. */
data object TemperatureKey : Labeled {
    override fun getLabel(): String = "temperature"

    override fun toString(): String = "Temperature"
}
