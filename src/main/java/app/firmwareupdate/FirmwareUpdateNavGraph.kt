/*
 * Nests the four firmware update steps under one AppRoute.FirmwareUpdate graph, each destination
 * rendering its screen with the same navController.
 */
package app.firmwareupdate

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.valberex.core.app.presentation.navigation.AppRoute

/** Registers the firmware update flow (available, ongoing, error, success) on this graph. */
fun NavGraphBuilder.firmwareUpdateNavGraph(navController: NavController) {
    // Navigating to AppRoute.FirmwareUpdate itself lands on Available, the start destination.
    navigation<AppRoute.FirmwareUpdate>(startDestination = AppRoute.FirmwareUpdate.Available) {
        composable<AppRoute.FirmwareUpdate.Available> { app.firmware3.FirmwareUpdateScreen(navController as androidx.navigation.NavHostController) }
        composable<AppRoute.FirmwareUpdate.Ongoing> { firmwareresult.FirmwareResultScreen(navController) }
        composable<AppRoute.FirmwareUpdate.Error> { firmwareupdate.Content(navController) }
        composable<AppRoute.FirmwareUpdate.Success> { app.presentation.screens.FirmwareUpdateScreenHost.FirmwareUpdateScreen(navController as androidx.navigation.NavHostController, null, androidx.compose.runtime.currentComposer, 8) }
    }
}
