package content

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import app.callbacks.DispatchingCallback
import app.connection.state.RouteContent
import common.BottomBar
import navigation.BottomDestination

/**
 * The tab bar's row (common.BottomBar.renderBottomBar): the first commit's ComposeLambda kind 2
 * (app/focus/ComposeLambda.kt, out) in source form. A tab is selected when a destination of the
 * current hierarchy is its route; its tap is DispatchingCallback kind 13, to the tab's route.
 */
@Composable
fun RowScope.BottomBarItems(destinations: List<BottomDestination>, hierarchy: List<NavDestination>, navController: NavHostController) {
    for (destination in destinations) {
        val onClick = DispatchingCallback(13, navController, destination)
        val route = destination.route
        // Selected when any destination in the current hierarchy matches this route's class
        val selected = hierarchy.any { it.hasRoute(route::class) }
        BottomBar.renderNavItem(this, destination, { onClick() }, selected)
    }
}

/** A tab's icon: the first commit's RouteContent index 0. */
@Composable
fun NavItemIcon(item: BottomDestination) {
    RouteContent(item, 0).invoke(currentComposer, 0)
}

/** A tab's title: the first commit's RouteContent index 1. */
@Composable
fun NavItemLabel(item: BottomDestination) {
    RouteContent(item, 1).invoke(currentComposer, 0)
}
