package app.signup.password

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

/** The sign-up password step: the first commit's route content (signup.password.SignUpPasswordRoute) for this entry. */
@Composable
fun SignUpPasswordScreen(navController: NavController) = signup.password.SignUpPasswordRoute(navController as androidx.navigation.NavHostController)
    .content(androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.current as androidx.navigation.NavBackStackEntry)
