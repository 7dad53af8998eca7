package app.model

/** Singleton key labelled "model". Every instance is equal, with a fixed hash. */
data object ModelKey : Labeled {
    override fun getLabel(): String = "model"

    override fun toString(): String = "Model"
}
