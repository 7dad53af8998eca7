/*
 * Function object that turns a click into a ResetSettingsEvent, which submits the pending slider
 * value.
 */
package vehicle.settings.slider

internal class SliderClickCallback(
    private val viewModel: SettingsVehicleSliderViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onEvent(ResetSettingsEvent)
    }
}
