package app.ui.route

import androidx.compose.runtime.Composable
import app.map.route2.RouteSelectMapState
import app.map.route2.RouteSelectScaffoldContent

/** The panel below the route select map: route switcher and start button. */
@Composable
internal fun RouteSelectPanel(
    state: RouteSelectMapState,
    onPreviousRouteClicked: () -> Unit,
    onNextRouteClicked: () -> Unit,
    onStartNavigationClicked: () -> Unit,
) {
    RouteSelectScaffoldContent(
        contentSlot = onStartNavigationClicked,
        state = state,
        topSlot = onPreviousRouteClicked,
        bottomSlot = onNextRouteClicked,
    )
}
