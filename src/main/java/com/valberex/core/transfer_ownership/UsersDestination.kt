package com.valberex.core.transfer_ownership

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.navigation.routes.PlainRouteScreen

/**
 * The transfer-ownership users step in its plainest form (see PlainRouteScreen): no file holds
 * the screen that shows TransferOwnershipViewModel's users.
 */
@Composable
fun UsersDestination(navController: NavHostController) = PlainRouteScreen("Users", navController)
