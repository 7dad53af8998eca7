package app.model

/** One wheel size of the vehicle, by the identifier the vehicle gives it (Lookups.wheelSizeType). */
data class WheelSizeType(val identifier: String)
