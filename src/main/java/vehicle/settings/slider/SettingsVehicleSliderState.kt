/*
 * Immutable slider screen state that the view model replaces through copy; it starts with nulls
 * and a 0.0..0.0 range.
 */
package vehicle.settings.slider

internal data class SettingsVehicleSliderState(
    val titleResId: Int?,
    val disclaimerResId: Int?,
    val valueRange: ClosedFloatingPointRange<Double>,
    val steps: Int?,
    val value: Double?,
    val isLoading: Boolean,
    val error: String?
)
