/*
 * Handles one ConsentEffect. NavigateToWelcome goes to the Welcome route with NavigationLambda
 * case 0 options, and ShowError hands its error to AppUtils along with the stored context and
 * snackbar host state.
 */
package app.consent.ui

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import app.util2.AppUtils
import com.valberex.core.app.presentation.navigation.AppRoute

class WelcomeRedirectEffect(
    val navController: NavController,
    val context: Context,
    val store: SnackbarHostState,
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(event: ConsentEffect) {
        when (event) {
            NavigateToWelcome -> navController.navigate(AppRoute.Welcome, NavigationLambda(0) as NavOptionsBuilder.() -> Unit)
            is ShowError -> AppUtils.showThrowableMessage(context, store, event.error)
        }
    }
}
