package app.model

/** One ride mode of the vehicle, by the identifier ([key]) the vehicle gives it (Lookups.rideModeOption). */
data class Mode(val key: String)

/** MapperKt's name for a ride mode. */
typealias RideModeOption = Mode
