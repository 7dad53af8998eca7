package com.valberex.core.app.presentation

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.consent.viewmodel.NavActionHandler
import com.valberex.core.app.presentation.navigation.AppRoute

/**
 * The activity's content: one NavHost over the app's routes (AppRoute, SignUpRoute, PairRoute and
 * the feature graphs), starting at Welcome. NavActionHandler's kind 10 builds the graph.
 */
@Composable
fun AppContent() {
    val navController = rememberNavController()
    NavHost(navController = navController, startDestination = AppRoute.Welcome) {
        NavActionHandler(navController, 10)(this)
    }
}
