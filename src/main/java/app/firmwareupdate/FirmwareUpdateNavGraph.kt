package app.firmwareupdate

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import app.navigation.routes.PlainRouteScreen
import com.valberex.core.app.presentation.navigation.AppRoute

/** Registers the firmware update flow (available, ongoing, error, success) on this graph. */
fun NavGraphBuilder.firmwareUpdateNavGraph(navController: NavController) {
    navigation<AppRoute.FirmwareUpdate>(startDestination = AppRoute.FirmwareUpdate.Available) {
        composable<AppRoute.FirmwareUpdate.Available> {
            PlainRouteScreen("Firmware update", navController, "Update" to AppRoute.FirmwareUpdate.Ongoing)
        }
        composable<AppRoute.FirmwareUpdate.Ongoing> { PlainRouteScreen("Updating", navController) }
        composable<AppRoute.FirmwareUpdate.Error> { firmwareupdate.Content(navController) }
        composable<AppRoute.FirmwareUpdate.Success> { app.presentation.screens.FirmwareUpdateScreenHost.FirmwareUpdateScreen(navController as androidx.navigation.NavHostController, null, androidx.compose.runtime.currentComposer, 8) }
    }
}
