package app.dashboard2

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.navigation.NavController
import app.util2.showThrowableMessage
import com.valberex.core.app.presentation.navigation.AppRoute

/**
 * The dashboard's one-off actions: a property slot opens its property picker, an error shows in
 * the snackbar. The four ScreenActions name no destination in the tree, so they are ignored here.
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
        else -> Unit
    }
}
