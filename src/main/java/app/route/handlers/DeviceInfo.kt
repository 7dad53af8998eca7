package app.route.handlers

/** What the sign-up birth-date step hands to its navigation: back, or on with the date picked. */
sealed interface DeviceInfo

/** Leaves the birth-date step. */
data object Back : DeviceInfo

/** Goes on to the gender step with [birthDate], in epoch milliseconds. */
data class Proceed(val birthDate: Long) : DeviceInfo
