package app.model

/** One gear-ratio option of the vehicle, by the identifier the vehicle gives it (Lookups.gear). */
data class Gear(val identifier: String)
