package unnamed

/** The outcome of enabling the module's characteristic notifications. */
sealed interface GattOperationResult

data object GattOperationSucceeded : GattOperationResult

data object GattOperationFailed : GattOperationResult

/** The failed outcome under the name the initializer checks. */
typealias EnableFailure = GattOperationFailed

/** The GATT lock under the name the notification setup takes it by. */
typealias GattLock = WriteMutexHolder
