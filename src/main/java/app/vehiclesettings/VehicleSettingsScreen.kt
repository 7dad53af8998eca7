package app.vehiclesettings

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import app.navigation.routes.PlainRouteScreen
import com.valberex.core.vehicle_settings.presentation.VehicleSettingsRoute

/** The vehicle settings destination in its plainest form (see PlainRouteScreen). */
@Composable
fun VehicleSettingsScreen(navController: NavController) = PlainRouteScreen(
    "Vehicle settings", navController,
    "Users" to VehicleSettingsRoute.Users,
    "Vehicle passport" to VehicleSettingsRoute.VehiclePassport,
)
