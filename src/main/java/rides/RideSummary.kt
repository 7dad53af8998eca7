package rides

/** A ride as the ride history lists it; only its id is carried (nothing shows more fields). */
data class RideSummary(val id: String)
