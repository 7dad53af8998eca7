package unnamed

/** The registry request could not be written or read back. */
data object SyncFailure : RegistryResult

/** The module answered with a registry other than the one requested. */
data object RegistryMismatch : RegistryResult
