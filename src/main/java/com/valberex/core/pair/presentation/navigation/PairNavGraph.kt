/*
 * Builds the nested pairing navigation graph. Scan, Code and Qr all render through
 * ComposableRouteHandler and differ only in the integer they pass, while Name shows
 * PairNameScreen.
 */
package com.valberex.core.pair.presentation.navigation

import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import pair.code.ComposableRouteHandler
import route.pairInfoTypeEntry

fun NavGraphBuilder.registerDestinations(
    shouldPair: Boolean,
    navController: NavHostController
) {
    // Entering the PairRoute graph always opens Scan first, carrying the shouldPair flag given to
    // this builder.
    navigation<PairRoute>(startDestination = PairRoute.Scan(shouldPair)) {
        composable<PairRoute.Scan> {
            // The handler gets this builder's shouldPair, not the flag decoded from the back stack
            // entry's Scan route.
            ComposableRouteHandler(navController, shouldPair, 2)(this, it, currentComposer, 0)
        }

        composable<PairRoute.Code> {
            ComposableRouteHandler(navController, shouldPair, 0)(this, it, currentComposer, 0)
        }

        composable<PairRoute.Qr> {
            ComposableRouteHandler(navController, shouldPair, 1)(this, it, currentComposer, 0)
        }

        // PairInfo is passed as a route argument, so it needs its own nav type
        composable<PairRoute.Name>(typeMap = mapOf(pairInfoTypeEntry)) {
            PairNameScreen(navController)
        }
    }
}
