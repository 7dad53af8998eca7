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
    app.pairserial.PairWithSerialScreen(pair.code.NavActionHandler(navController, shouldPair, 2), androidx.compose.runtime.currentComposer, 0)

@Composable
fun PairCodeScreen(navController: NavHostController, shouldPair: Boolean) = app.paircode.PairWithCodeScreen(pair.code.NavActionHandler(navController, shouldPair, 0), androidx.compose.runtime.currentComposer, 0)

@Composable
fun PairQrScreen(navController: NavHostController, shouldPair: Boolean) = app.route.ui.PairWithQrScreen(pair.code.NavActionHandler(navController, shouldPair, 1), androidx.compose.runtime.currentComposer, 0)

@Composable
fun PairNameScreen(navController: NavHostController) = PlainRouteScreen("Name", navController)
