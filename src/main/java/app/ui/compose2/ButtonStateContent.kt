/*
 * Holds every argument of a controls card and, when invoked with a composer, calls
 * showControlsCard again with them, so the card can be recomposed from these captured values.
 */
package app.ui.compose2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.card.CardInfo
import app.dashboard.DashboardCallback
import app.dashboard2.LightsButtonState
import app.ui.controls.showControlsCard

class ButtonStateContent(
	val info: CardInfo?,
	val compact: Boolean,
	val lightsButtonState: LightsButtonState,
	val busy: Boolean,
	val toggleEnabled: Boolean,
	val infoExpanded: Boolean,
	val extraButtonVisible: Boolean,
	val onLightsClick: DashboardCallback,
	val onToggle: DashboardCallback,
	val onToggleDetails: DashboardCallback,
	val onExtraClick: DashboardCallback,
	val onInfoClick: DashboardCallback,
	val changed: Int,
	val changed1: Int,
) : (Composer, Int) -> Unit {
	override fun invoke(composer: Composer, i: Int) {
		// The first flag word has its lowest bit set by changed or 1, while changed1 passes
		// through unchanged; both go through updateChangedFlags first.
		showControlsCard(
			info,
			compact,
			lightsButtonState,
			busy,
			toggleEnabled,
			infoExpanded,
			extraButtonVisible,
			onLightsClick,
			onToggle,
			onToggleDetails,
			onExtraClick,
			onInfoClick,
			composer,
			updateChangedFlags(changed or 1),
			updateChangedFlags(changed1)
		)
	}
}
