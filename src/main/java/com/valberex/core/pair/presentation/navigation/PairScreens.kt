package com.valberex.core.pair.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.navigation.routes.PlainRouteScreen

/*
 * The pairing flow's name step. The scan, code and QR steps are pair.code.ComposableRouteHandler's
 * (PairNavGraph); no file holds a name screen, so that step keeps its plainest form (see
 * PlainRouteScreen).
 */

@Composable
fun PairNameScreen(navController: NavHostController) = PlainRouteScreen("Name", navController)
