package app.route.serialization

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext
import androidx.core.util.Consumer
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.consent.viewmodel.NavActionHandler

/**
 * The main screen's host of the app's graph, as BannerVisibilityContent draws it: the bottom-sheet
 * layout the controller's sheet navigator (which UiHelper.mainScreen adds to it) draws its sheets
 * in, around the navigation host of the graph NavActionHandler kind 10 builds, from
 * [startDestination]. No line shows what [isOffline] changes here, so it changes nothing.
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
        NavHost(navController as NavHostController, startDestination = startDestination) {
            NavActionHandler(navController, 10)(this)
        }
    }
    // An intent delivered to the running activity (a push's tap, onNewIntent) opens its deep link in
    // the graph, as the graph does with the intent it starts with.
    val activity = app.util2.AppUtils.findActivity(LocalContext.current) as? ComponentActivity
    DisposableEffect(activity, navController) {
        val listener = Consumer<Intent> { intent -> navController.handleDeepLink(intent) }
        activity?.addOnNewIntentListener(listener)
        onDispose { activity?.removeOnNewIntentListener(listener) }
    }
}
