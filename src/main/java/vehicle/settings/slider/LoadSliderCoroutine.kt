/*
 * Resolves the setting id to a Labeled setting, builds the flow that feeds the slider, and hands
 * it to l0_2.j with sliderCollector.
 */
package vehicle.settings.slider

import Wf.l0_2
import app.dashboard.FlowSwitch
import app.map.route.CombinedFlow
import app.model.Labeled

internal suspend fun SettingsVehicleSliderViewModel.loadSliderCoroutine(settingId: String) {
    val setting = Labeled.fromId(settingId)
    // An unknown id yields CombinedFlow(null, 3) instead of observing the repository.
    val settingFlow = if (setting == null) {
        CombinedFlow(null, 3)
    } else {
        val observed = observeRangeVehicleSettingUseCase.repository.dataSource.observe(setting.propertyKey)
        FlowSwitch(l0_2.o(FlowSwitch(observed, 11)), 12)
    }
    l0_2.j(settingFlow) { sliderCollector() }
}
