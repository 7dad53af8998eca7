/*
 * Holds StatsSection's arguments so that the Composer can call it again on recomposition,
 * forwarding the stored flags with the lowest bit set through updateChangedFlags.
 */
package app.ui.dialog

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.common.StatsSection
import vehicle.settings.slider.SettingsVehicleSliderState

// Re-runs StatsSection with the captured arguments when its scope is recomposed.
internal class ModifierStateLambda(
	val modifier: Modifier,
	val state: SettingsVehicleSliderState,
	val onValueChanged: (SettingsVehicleSliderState) -> Unit,
	val title: String,
	val onSaveClick: () -> Unit,
	val flags: Int,
	val variant: Int,
) : (Composer, Int) -> Unit {
	override fun invoke(composer: Composer, changed: Int) {
		// The incoming changed value is ignored, and only the captured flags are forwarded.
		StatsSection(modifier, state, onValueChanged, title, onSaveClick, composer, updateChangedFlags(flags or 1))
	}
}
