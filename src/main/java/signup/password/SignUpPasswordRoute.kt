/*
 * Compose navigation entry for the password sign-up step. It decodes SignUpRoute.Password from the
 * back stack entry and passes it, with the controller, to the screen's NavActionHandler.
 */
package signup.password

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.valberex.core.onboarding.presentation.sign_up.SignUpRoute
import app.route.handlers.NavActionHandler
import ui.SignUpPasswordScreen

class SignUpPasswordRoute(private val navController: NavHostController) {
    @Composable
    fun content(backStackEntry: NavBackStackEntry) {
        // toRoute rebuilds the typed route object from the entry's arguments.
        val password = backStackEntry.toRoute<SignUpRoute.Password>()

        SignUpPasswordScreen(
            navActionHandler = NavActionHandler(3, navController, password)
        )
    }
}
