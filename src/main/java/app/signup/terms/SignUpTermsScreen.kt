package app.signup.terms

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import app.navigation.routes.PlainRouteScreen

/** The sign-up step's destination in its plainest form (see PlainRouteScreen). */
@Composable
fun SignUpTermsScreen(navController: NavController) = PlainRouteScreen("Terms", navController)
