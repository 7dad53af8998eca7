package app.ui.navigation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController

/**
 * The navigation screen's top bar (ComposeScreens.showNavigationScreen): a bar with no title, as
 * its caller gives it nothing to show. A reading: no file shows more.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NavigationTopBar() {
    TopAppBar(title = {})
}

/**
 * The navigation screen's body: the navigation sheet over navController, closed by popping the
 * back stack (app.util5.NavigationContent). A reading: no file shows what the sheet holds.
 */
@Composable
fun NavigationContent(navController: NavHostController) {
    app.util5.NavigationContent(navController) { padding -> Box(Modifier.padding(padding)) }
}
