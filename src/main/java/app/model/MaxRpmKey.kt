package app.model

/** Singleton key labelled "max_rpm". Every instance is equal, with a fixed hash. */
data object MaxRpmKey : Labeled {
    override fun getLabel(): String = "max_rpm"

    override fun toString(): String = "MaxRpm"
}
