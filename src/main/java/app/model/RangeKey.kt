package app.model

/** Singleton key labelled "range". Every instance is equal, with a fixed hash. */
data object RangeKey : Labeled {
    override fun getLabel(): String = "range"

    override fun toString(): String = "Range"
}
