package app.model

/** Singleton key labelled "total_distance". Every instance is equal, with a fixed hash. */
data object TotalDistanceKey : Labeled {
    override fun getLabel(): String = "total_distance"

    override fun toString(): String = "TotalDistance"
}
