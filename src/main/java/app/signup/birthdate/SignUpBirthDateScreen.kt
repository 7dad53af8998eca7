package app.signup.birthdate

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import app.navigation.routes.PlainRouteScreen

/** The sign-up step's destination in its plainest form (see PlainRouteScreen). */
@Composable
fun SignUpBirthDateScreen(navController: NavController) = PlainRouteScreen("Birth date", navController)
