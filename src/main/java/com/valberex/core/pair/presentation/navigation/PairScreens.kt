package com.valberex.core.pair.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.navigation.routes.PlainRouteScreen

/*
 * The pairing flow's destinations. The scan, code and QR steps hand on to the screens that
 * pair.code.ComposableRouteHandler calls (pair.code.NavActionHandler kinds 2, 0, 1); no file holds
 * a name screen, so that step keeps its plainest form (see PlainRouteScreen).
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
