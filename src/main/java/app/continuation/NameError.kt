package app.continuation

/** Why a name was refused (see NameValidator). */
sealed interface NameError

/** The name is empty. */
data object DeviceInfo : NameError

/** The name is longer than 30 characters. */
data object NameTooLong : NameError
