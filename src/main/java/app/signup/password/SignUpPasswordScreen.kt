package app.signup.password

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import app.navigation.routes.PlainRouteScreen

/** The sign-up step's destination in its plainest form (see PlainRouteScreen). */
@Composable
fun SignUpPasswordScreen(navController: NavController) = PlainRouteScreen("Password", navController)
