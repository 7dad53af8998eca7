/*
 * Compose destination for the sign-up email screen. It reads its typed route from the back stack
 * entry and turns Next and LogIn navigation events into NavController actions.
 */
package app.signup

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute
import app.route.handlers.NavActionHandler
import com.valberex.core.app.presentation.navigation.AppRoute
import com.valberex.core.onboarding.presentation.sign_up.SignUpRoute

class SignUpEmailDestination(private val navController: NavController) {

    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        val serializedRoute: SignUpRoute.Email = backStackEntry.toRoute<SignUpRoute.Email>()

        onNavigationEvent { navigationEvent ->
            when (navigationEvent) {
                is Next -> {
                    // The user from this screen's own route is carried forward alongside the email
                    // just entered.
                    val route = SignUpRoute.Password(
                        email = navigationEvent.email,
                        user = serializedRoute.user
                    )
                    navController.handleNavAction(NavActionHandler.Navigate(route))
                }

                is LogIn -> {
                    val route = LogInRoute.Email(
                        email = navigationEvent.email
                    )
                    // Goes to the log-in email route with popUpTo set to AppRoute.Splash, carrying
                    // over the entered email.
                    navController.handleNavAction(
                        NavActionHandler.PopUpToAndNavigate(
                            destination = route,
                            popUpTo = AppRoute.Splash,
                        )
                    )
                }
            }
        }
    }
}
