/*
 * Turns a route event into UI work: NavigateToSearch goes back to route search, and ShowRouteError
 * shows the service-failure text in a snackbar.
 */
package app.map.route2

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.navigation.NavController
import com.valberex.core.app.presentation.navigation.AppRoute

suspend fun handleRouteEffect(
    effect: RouteEvent,
    navController: NavController,
    snackbarHostState: SnackbarHostState,
    context: Context
) {
    when (effect) {
        DeviceInfo.NavigateToSearch -> {
            // inclusive = false keeps RouteSearch on the stack as the new top screen.
            navController.popBackStack<AppRoute.Map.RouteSearch>(inclusive = false)
        }

        DeviceInfo.ShowRouteError -> {
            val message = context.getString(app.location.tracking.R.string.service_failure)
            // showSnackbar suspends until the snackbar is dismissed.
            snackbarHostState.showSnackbar(message)
        }
    }
}
