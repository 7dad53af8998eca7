/*
 * Builds the navigation destination for the pin step. It reads the email from the typed route and,
 * when the content reports a NextAction, moves on to the reset step with that email; other
 * navigation events are ignored here.
 */
package app.modules

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute
import app.map4.ForgotPasswordPinContent
import com.valberex.core.app.presentation.navigation.AppRoute

// Destination content for the forgot-password pin route.
fun ForgotPasswordPinScreen(navigator: NavController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { entry ->
        val route = entry.toRoute<AppRoute.SignIn.ForgotPasswordPin>()

        ForgotPasswordPinContent { navigation ->
            if (navigation is NextAction) {
                navigator.navigate(AppRoute.SignIn.ForgotPasswordReset(requestId = navigation.requestId, email = route.email)) {
                    // Removing the pin entry from the back stack means Back from the reset step
                    // skips it.
                    popUpTo(route) { inclusive = true }
                }
            }
        }
    }
