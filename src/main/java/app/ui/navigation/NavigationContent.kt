package app.ui.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController

/**
 * The navigation screen's body (ComposeScreens.showNavigationScreen): the screen's area, left by
 * going back on navController. A reading: no compiled file shows what the body holds.
 */
@Composable
fun NavigationContent(navController: NavHostController) {
    BackHandler { navController.popBackStack() }
    Box(Modifier.fillMaxSize())
}
