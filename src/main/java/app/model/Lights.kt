package app.model

/** The light state read from the vehicle and whether the app may write it. */
data class Lights(
    val value: LightsState,
    val isWritable: Boolean,
) : BikeValue
