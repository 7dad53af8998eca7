package app.ui.screens2

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable

/**
 * The navigation screen's top bar (ComposeScreens.showNavigationScreen): a bar with no title, as
 * its caller gives it nothing to show. A reading: no file shows more.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NavigationTopBar() {
    TopAppBar(title = {})
}
