package app.model

/** Singleton key labelled "power". Every instance is equal, with a fixed hash. */
data object PowerKey : Labeled {
    override fun getLabel(): String = "power"

    override fun toString(): String = "Power"
}
