/*
 * Builds the sign-up birth-date destination: it takes the navigation content arguments in the
 * order scope, back-stack entry, composer and an int, turns the entry into its typed route, and
 * binds the screen to a NavActionHandler built for that route.
 */
package app.route.handlers

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute
import app.tasks.ComposeHelpers.Companion.bindViewModelScreen
import com.valberex.core.onboarding.presentation.sign_up.SignUpRoute

class BirthDateRouteComposable constructor(@JvmField val navController: NavController) : (Any?, Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        p1 as AnimatedContentScope
        val p = p2 as NavBackStackEntry;
        val composer = p3 as Composer;
        (p4 as Number).toInt()
        // Rebuilds the typed route from the entry's arguments (an empty bundle when it has none)
        val route = p.toRoute<SignUpRoute.BirthDate>()
        // Case 0 of NavActionHandler maps this screen's actions onto navController, using the
        // sign-up fields already collected in the route.
        bindViewModelScreen(NavActionHandler(0, navController, route), composer, 0);
        // Unit is returned explicitly to satisfy the Any? return type of the function interface.
        return Unit
    }
}
