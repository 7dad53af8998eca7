package app.model

/** Singleton key labelled "lights". Every instance is equal, with a fixed hash. */
data object LightsKey : Labeled {
    override fun getLabel(): String = "lights"

    override fun toString(): String = "Lights"
}
