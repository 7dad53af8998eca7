/*
 * Function object that forwards each slider value to the view model as a SetRangeEvent.
 */
package vehicle.settings.slider

internal class SliderChangeCallback(
    private val viewModel: SettingsVehicleSliderViewModel
) : (Double) -> Unit {
    override fun invoke(value: Double) {
        viewModel.onEvent(SetRangeEvent(value))
    }
}
