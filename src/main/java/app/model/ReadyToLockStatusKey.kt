package app.model

/** Singleton key labelled "ready_to_lock_status". Every instance is equal, with a fixed hash. */
data object ReadyToLockStatusKey : Labeled {
    override fun getLabel(): String = "ready_to_lock_status"

    override fun toString(): String = "ReadyToLockStatus"
}
