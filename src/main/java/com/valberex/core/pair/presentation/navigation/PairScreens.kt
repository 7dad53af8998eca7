package com.valberex.core.pair.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.navigation.routes.PlainRouteScreen

/*
 * The pairing flow's destinations in their plainest form (see PlainRouteScreen): no file holds
 * the screens themselves. The scan screen leads to the code and QR entries with the caller's
 * shouldPair; the name screen needs a PairInfo, which only the missing entry screens would give.
 */

@Composable
fun PairScanScreen(navController: NavHostController, shouldPair: Boolean) =
    PlainRouteScreen("Pair", navController, "Code" to PairRoute.Code(shouldPair), "QR" to PairRoute.Qr(shouldPair))

@Composable
fun PairCodeScreen(navController: NavHostController, shouldPair: Boolean) = PlainRouteScreen("Code", navController)

@Composable
fun PairQrScreen(navController: NavHostController, shouldPair: Boolean) = PlainRouteScreen("QR", navController)

@Composable
fun PairNameScreen(navController: NavHostController) = PlainRouteScreen("Name", navController)
