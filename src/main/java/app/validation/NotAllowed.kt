package app.validation

/** The current vehicle may not have the recovery subscription activated. */
data object NotAllowed : DeviceInfo
