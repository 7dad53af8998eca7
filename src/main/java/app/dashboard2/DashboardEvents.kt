package app.dashboard2

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.navigation.NavController
import app.util2.showThrowableMessage
import com.valberex.core.app.presentation.navigation.AppRoute
import com.valberex.core.vehicle_settings.presentation.VehicleSettingsRoute

/**
 * The dashboard's one-off actions: a property slot opens its property picker, an error shows in
 * the snackbar, the custom setting opens its radio or slider sheet (connectionState's events). The
 * four ScreenActions name no destination in the tree, so they are ignored here.
 */
suspend fun handleEvent(
    event: Action,
    navController: NavController,
    context: Context,
    snackbarHostState: SnackbarHostState,
) {
    when (event) {
        is NavigateToDashboardProperty -> navController.navigate(AppRoute.Dashboard.SelectProperty(event.propertyIndex))
        is ShowError -> showThrowableMessage(context, snackbarHostState, event.error)
        is ValueEvent -> navController.navigate(VehicleSettingsRoute.RadioSetting(event.id))
        is WheelEvent -> navController.navigate(VehicleSettingsRoute.SliderSetting(event.id))
        else -> Unit
    }
}
