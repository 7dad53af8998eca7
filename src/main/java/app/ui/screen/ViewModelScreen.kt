package app.ui.screen

import androidx.compose.runtime.Composable
import app.routesearch.BackTopBar
import scaffold.ScreenScaffold

/** A screen with a back arrow above [content]; the arrow calls [onNavigateBack]. */
@Composable
fun renderViewModelScreen(onNavigateBack: () -> Unit, content: @Composable () -> Unit) {
    ScreenScaffold(topBar = { BackTopBar(onNavigateBack) }, content = content)
}
