package app.signup.name

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.navigation.toRoute

/** The sign-up name step: the first commit's destination content (app.screens.showSignUpRoute, as SignUpComposable calls it) for this entry. */
@Composable
fun SignUpNameScreen(navController: NavController) = app.screens.showSignUpRoute(app.navactions.SignUpNavigation(2, navController,
    (androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.current as androidx.navigation.NavBackStackEntry).toRoute<com.valberex.core.onboarding.presentation.sign_up.SignUpRoute.Name>()))
