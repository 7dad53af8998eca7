/*
 * Registers the sign-up name destination in a navigation graph, decoding the typed route from the
 * back stack entry and handing it to the sign-up screen.
 */
package app.events

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import app.navactions.SignUpNavigation
import app.route.serialization.NavTypes
import app.screens.showSignUpRoute
import com.valberex.core.onboarding.presentation.sign_up.SignUpRoute

fun NavGraphBuilder.SignUpComposable(
    navController: NavController,
) {
    // The type map supplies the NavType for the route's custom-typed argument, which toRoute needs
    // to rebuild it.
    composable<SignUpRoute.Name>(typeMap = mapOf(NavTypes.signUp)) { backStackEntry ->
        val name = backStackEntry.toRoute<SignUpRoute.Name>()
        showSignUpRoute(SignUpNavigation(2, navController, name))
    }
}
