package app.validation

/** The recovery subscription was activated and stored. */
data object ActivationSuccess : DeviceInfo
