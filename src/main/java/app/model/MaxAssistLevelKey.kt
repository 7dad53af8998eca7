package app.model

/** Singleton key labelled "max_assist_level". Every instance is equal, with a fixed hash. */
data object MaxAssistLevelKey : Labeled {
    override fun getLabel(): String = "max_assist_level"

    override fun toString(): String = "MaxAssistLevel"
}
