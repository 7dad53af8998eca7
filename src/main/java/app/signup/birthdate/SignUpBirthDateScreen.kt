package app.signup.birthdate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute
import com.valberex.core.onboarding.presentation.sign_up.SignUpRoute

/**
 * The sign-up birth-date step: the first commit's screen (ComposeHelpers.bindViewModelScreen) with
 * its navigation (NavActionHandler case 0) for this entry's route, as BirthDateRouteComposable
 * builds it.
 */
@Composable
fun SignUpBirthDateScreen(navController: NavController) {
    val route = (androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.current as NavBackStackEntry)
        .toRoute<SignUpRoute.BirthDate>()
    app.tasks.ComposeHelpers.bindViewModelScreen(app.route.handlers.NavActionHandler(0, navController, route), currentComposer, 0)
}
