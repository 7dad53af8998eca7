package app.signup.birthdate

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.navigation.toRoute

/**
 * The sign-up birth date step: the first commit's route body (app.route.handlers.BirthDateRouteComposable)
 * for this entry: its typed route, and the view-model screen under NavActionHandler case 0.
 */
@Composable
fun SignUpBirthDateScreen(navController: NavController) = app.tasks.ComposeHelpers.bindViewModelScreen(
    app.route.handlers.NavActionHandler(
        0, navController,
        (androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.current as androidx.navigation.NavBackStackEntry)
            .toRoute<com.valberex.core.onboarding.presentation.sign_up.SignUpRoute.BirthDate>(),
    ),
    androidx.compose.runtime.currentComposer, 0,
)
