package app.ui.topbar

import androidx.compose.runtime.Composable
import app.recovery.RecoveryActionV2
import navigation.ScreenNavigator

/**
 * A top bar with only a back button, which asks [navigator] to go back: the reset-password screen's,
 * whose navigator is NavActionHandler kind 19 (RecoveryActionV2.Back).
 */
@Composable
fun BackTopBar(navigator: ScreenNavigator) = app.routesearch.BackTopBar(onBack = { navigator(RecoveryActionV2.Back) })
