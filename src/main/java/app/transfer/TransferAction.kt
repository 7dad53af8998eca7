package app.transfer

/** What the transfer-ownership step hands to its navigation. */
sealed interface TransferAction : RouteEvent

/** The transfer is done. */
data object Completed : TransferAction

/** The transfer was confirmed; the user list follows. */
data object Confirm : TransferAction
