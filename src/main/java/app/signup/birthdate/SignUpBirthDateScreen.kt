package app.signup.birthdate

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.route.handlers.BirthDateRouteComposable

/**
 * The sign-up birth-date step, under the name the graph calls it by: BirthDateRouteComposable, the
 * destination's content, with this scope and the entry shown.
 */
@Composable
fun AnimatedContentScope.SignUpBirthDateScreen(navController: NavController) {
    val entry = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.current as NavBackStackEntry
    BirthDateRouteComposable(navController)(this, entry, currentComposer, 0)
}
