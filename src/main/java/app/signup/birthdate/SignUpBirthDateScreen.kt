package app.signup.birthdate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute
import app.route.handlers.NavActionHandler
import app.tasks.ComposeHelpers
import com.valberex.core.onboarding.presentation.sign_up.SignUpRoute

/**
 * The sign-up birth date step as the first commit's route content (BirthDateRouteComposable) shows
 * it: the view-model screen with NavActionHandler case 0 over this entry's route.
 */
@Composable
fun SignUpBirthDateScreen(navController: NavController) {
    val route = (LocalViewModelStoreOwner.current as NavBackStackEntry).toRoute<SignUpRoute.BirthDate>()
    ComposeHelpers.bindViewModelScreen(NavActionHandler(0, navController, route), currentComposer, 0)
}
