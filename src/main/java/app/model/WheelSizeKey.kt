package app.model

/** Singleton key labelled "wheel_size". Every instance is equal, with a fixed hash. */
data object WheelSizeKey : Labeled {
    override fun getLabel(): String = "wheel_size"

    override fun toString(): String = "WheelSize"
}
