/*
 * Captures a dashboard's modifier, state, events and callbacks and, when invoked with a composer,
 * calls showDashboard again with them, so the dashboard can recompose from these stored values.
 */
package app.ui.compose2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.dashboard.DashboardCallback
import app.dashboard.DashboardState
import app.ui.dashboard.showDashboard

class ModifierStateContent(
	val modifier: Modifier,
	val state: DashboardState,
	val events: eg.d_2,
	val onPrimaryAction: DashboardCallback,
	val onSecondaryAction: DashboardCallback,
	val onToggle: DashboardCallback,
	val onRefresh: DashboardCallback,
	val onSettingsClick: DashboardCallback,
	val onInfoClick: DashboardCallback,
	val onExtraClick: DashboardCallback,
	val changed: Int,
) : (Composer, Int) -> Unit {
	override fun invoke(composer: Composer, i: Int) {
		// The captured changed word is passed on with its lowest bit set, and the i argument given
		// to invoke is ignored.
		showDashboard(
			modifier,
			state,
			events,
			onPrimaryAction,
			onSecondaryAction,
			onToggle,
			onRefresh,
			onSettingsClick,
			onInfoClick,
			onExtraClick,
			composer,
			updateChangedFlags(changed or 1)
		)
	}
}
