package unnamed

/** The outcome of reading the firmware info (FirmwareInfoReader). */
sealed interface FirmwareInfoReadResult

data object FirmwareInfoReadSuccess : FirmwareInfoReadResult

data object FirmwareInfoReadFailure : FirmwareInfoReadResult

// The failed read under the name the device initializer gives it.
typealias FirmwareInfoError = FirmwareInfoReadFailure
