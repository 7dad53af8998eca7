package tripdetails

/** A trip's details as its detail screen lists them, each value already formatted in the user's units; battery and weather may be unknown. */
data class TripDetails(
    val distance: String,
    val duration: String,
    val averageSpeed: String,
    val topSpeed: String,
    val energy: String,
    val battery: String?,
    val weather: String?,
    val notes: String,
)
