package com.valberex.core.pair.presentation.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import route.pairInfoTypeEntry

fun NavGraphBuilder.registerDestinations(
    shouldPair: Boolean,
    navController: NavHostController
) {
    // Entering PairRoute always opens the scan screen first, with the caller's shouldPair.
    navigation<PairRoute>(startDestination = PairRoute.Scan(shouldPair)) {
        composable<PairRoute.Scan> {
            // Screens take shouldPair from this function's parameter rather than reading it from
            // the route.
            PairScanScreen(navController, shouldPair)
        }

        composable<PairRoute.Code> {
            PairCodeScreen(navController, shouldPair)
        }

        composable<PairRoute.Qr> {
            PairQrScreen(navController, shouldPair)
        }

        // PairInfo is passed as a route argument, so it needs its own nav type
        composable<PairRoute.Name>(typeMap = mapOf(pairInfoTypeEntry)) {
            PairNameScreen(navController)
        }
    }
}
