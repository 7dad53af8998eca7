package app.route.serialization

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.NavigationBarDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import app.collections.NavConstants.Companion.matchRouteNew
import app.connection.state.NavigationRoutes
import common.BottomBar
import app.consent.viewmodel.NavActionHandler

/**
 * The main screen's host of the app's graph, as BannerVisibilityContent draws it: the bottom-sheet
 * layout the controller's sheet navigator (which UiHelper.mainScreen adds to it) draws its sheets
 * in, around the navigation host of the graph NavActionHandler kind 10 builds, from
 * [startDestination]. No line shows what [isOffline] changes here, so it changes nothing.
 * Below the graph, the first commit's tab bar (BottomBar.renderBottomBar), on the routes of
 * NavigationRoutes.allRoutes (the tabs' screens and the sheets over them; no other line reads that
 * list, and no line shows where the bar stands).
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SheetNavHost(navController: NavController, modifier: Modifier, startDestination: RouteEvent, @Suppress("UNUSED_PARAMETER") isOffline: Boolean) {
    val sheetNavigator = navController.navigatorProvider.getNavigator(sheets.SheetNavigator::class.java)
    ModalBottomSheetLayout(
        sheetContent = sheetNavigator.sheetContent,
        modifier = modifier,
        sheetState = sheetNavigator.sheetState,
    ) {
        val route = (navController as NavHostController).currentBackStackEntryAsState().value?.destination?.route
        Scaffold(
            bottomBar = {
                if (route != null && NavigationRoutes.allRoutes.any { route.matchRouteNew(it) }) {
                    BottomBar.renderBottomBar(navController, NavigationBarDefaults.windowInsets)
                }
            },
            contentWindowInsets = WindowInsets(0, 0, 0, 0),
        ) { padding ->
            NavHost(navController, startDestination = startDestination, modifier = Modifier.padding(padding)) {
                NavActionHandler(navController, 10)(this)
            }
        }
    }
}
