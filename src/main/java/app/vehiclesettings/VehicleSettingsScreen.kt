package app.vehiclesettings

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.navigation.NavHostController

/**
 * The vehicle settings destination, as the first commit's route (VehicleSettingsScreenContent):
 * app.ui.common.UserScreen over NavActionHandler kind 15.
 */
@Composable
fun VehicleSettingsScreen(navController: NavController) =
    app.ui.common.UserScreen(app.consent.viewmodel.NavActionHandler(navController as NavHostController, 15))
