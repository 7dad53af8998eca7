package app.signup.terms

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.navigation.toRoute

/**
 * The sign-up terms step: the first commit's screen (SharedHelpers.destinationScaffoldScreen over
 * the terms view model) for this entry, navigating through NavActionHandler case 5 (TermsBack goes
 * up; TermsAccepted opens the email step).
 */
@Composable
fun SignUpTermsScreen(navController: NavController) = app.util.destinationScaffoldScreen(app.route.handlers.NavActionHandler(5, navController,
    (androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.current as androidx.navigation.NavBackStackEntry).toRoute<com.valberex.core.onboarding.presentation.sign_up.SignUpRoute.Terms>()),
    androidx.compose.runtime.currentComposer, 0)
