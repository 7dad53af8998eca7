package app.model

/**
 * Nothing here requires value or defaultValue to appear in states; variant may be null.
 */
data class RideMode(
    val value: Mode,
    val states: ArrayList<Mode>,
    val defaultValue: Mode,
    val variant: String?
) : BikeValue
