package com.valberex.core.app.presentation

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.valberex.core.app.presentation.navigation.AppRoute

/**
 * The activity's content: one NavHost over the app's routes (AppRoute, SignUpRoute, PairRoute),
 * starting at Welcome. A route is registered here with its screen once that screen is in the
 * build; Welcome, the start destination, is registered from the start, since a NavHost needs it.
 */
@Composable
fun AppContent() {
    val navController = rememberNavController()
    NavHost(navController = navController, startDestination = AppRoute.Welcome) {
        composable<AppRoute.Welcome> { }
    }
}
