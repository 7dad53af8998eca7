/*
 * Decodes the SignUpRoute.Terms arguments from the back stack entry and shows the main screen,
 * whose actions go to a NavActionHandler that combines the NavController with those arguments.
 */
package app.signup.terms

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute
import app.route.handlers.NavActionHandler
import app.util.showMainScreen
import com.valberex.core.onboarding.presentation.sign_up.SignUpRoute

class SignUpTermsDestination(
    private val navigator: NavController
) : AppDestination<SignUpRoute.Terms> {
    @Composable
    override fun ComposalDestination(
        navBackStackEntry: NavBackStackEntry
    ) {
        val navArgs = navBackStackEntry.toRoute<SignUpRoute.Terms>()
        showMainScreen(
            onAction = NavActionHandler(
                navigator = navigator,
                navigateAction = navArgs
            )
        )
    }
}
