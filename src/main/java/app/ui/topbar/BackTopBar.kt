package app.ui.topbar

import androidx.compose.runtime.Composable
import navigation.NavigateBack
import navigation.ScreenNavigator

/** A top bar with only a back button, which asks [navigator] to go back ([NavigateBack]). */
@Composable
fun BackTopBar(navigator: ScreenNavigator) = app.routesearch.BackTopBar(onBack = { navigator(NavigateBack) })
