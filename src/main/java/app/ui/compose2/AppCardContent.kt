/*
 * Returns a column-scoped composable that lays out a card's controls in one padded, vertically
 * centred row. The order is optional card info, an optional lights button, the toggle row, then an
 * optional extra button. Info and the lights button take weight only when useWeight is true, while
 * the toggle row and the extra button always take weight 1.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.card.CardInfo
import app.dashboard.ActiveLightsState
import app.dashboard.DashboardCallback
import app.dashboard2.LightsButtonState
import app.dashboard.SwitchableLightsState
import app.ui.components.Spacing
import app.ui.card.showCardInfo
import app.ui.card.showExtraButton
import app.ui.card.showLightsButton
import app.ui.toggle.showToggleRow

fun AppCardContent2(
	info: CardInfo?,
	lightsButtonState: LightsButtonState,
	useWeight: Boolean,
	busy: Boolean,
	onLightsClick: DashboardCallback,
	toggleEnabled: Boolean,
	onToggle: DashboardCallback,
	onToggleDetails: DashboardCallback,
	extraButtonVisible: Boolean,
	onExtraClick: DashboardCallback,
	infoExpanded: Boolean,
	onInfoClick: DashboardCallback,
): @Composable ColumnScope.() -> Unit = {
	Row(
		modifier = Modifier.padding(Spacing.cardPadding),
		horizontalArrangement = Arrangement.spacedBy(Spacing.itemSpacing),
		verticalAlignment = Alignment.CenterVertically,
	) {
		if (info != null) {
			showCardInfo(if (useWeight) Modifier.weight(1.0f) else Modifier, info, infoExpanded, useWeight, onInfoClick)
		}
		// Only switchable states show the button. It is drawn as active for ActiveLightsState and
		// is enabled only when not busy, so busy = true disables it even when isEnabled is true.
		if (lightsButtonState is SwitchableLightsState) {
			// label string id, then the two drawable ids of the button icon
			showLightsButton(
				if (useWeight) Modifier.weight(1.0f) else Modifier,
				busy,
				lightsButtonState is ActiveLightsState,
				!busy && lightsButtonState.isEnabled,
				2131886174,
				onLightsClick,
				2131230933,
				2131230932,
				useWeight = useWeight,
			)
		}
		showToggleRow(Modifier.weight(1.0f), toggleEnabled, onToggle, onToggleDetails)
		if (extraButtonVisible) {
			showExtraButton(Modifier.weight(1.0f), onExtraClick)
		}
	}
}
