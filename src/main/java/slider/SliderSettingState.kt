package slider

/** A slider setting: its value (null until read), the allowed range and step count, a message to show, and whether a save runs. */
data class SliderSettingState(
    val value: Double? = null,
    val range: ClosedRange<Double> = 0.0..0.0,
    val steps: Int? = null,
    val messageRes: Int? = null,
    val isLoading: Boolean = false,
)
