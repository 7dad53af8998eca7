package app.theft.legalnotice

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import app.navigation.routes.PlainRouteScreen

/** The theft report's legal notice destination in its plainest form (see PlainRouteScreen). */
@Composable
fun LegalNoticeContent(navController: NavController) = PlainRouteScreen("Legal notice", navController)
