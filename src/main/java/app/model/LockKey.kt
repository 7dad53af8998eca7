package app.model

/** Singleton key labelled "lock_state". Every instance is equal, with a fixed hash. */
data object LockKey : Labeled {
    override fun getLabel(): String = "lock_state"

    override fun toString(): String = "Lock"
}
