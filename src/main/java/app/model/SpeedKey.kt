package app.model

/** Singleton key labelled "speed". Every instance is equal, with a fixed hash. */
data object SpeedKey : Labeled {
    override fun getLabel(): String = "speed"

    override fun toString(): String = "Speed"
}
