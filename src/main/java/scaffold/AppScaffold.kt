package scaffold

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Box

/** The app's screen scaffold (ui.AppScaffold) under the name these screens use; modifier wraps it. */
@Composable
fun AppScaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit,
    snackbarHostState: SnackbarHostState? = null,
    isLoading: Boolean = false,
    content: @Composable (PaddingValues) -> Unit,
) {
    Box(modifier) { ui.AppScaffold(topBar, snackbarHostState, isLoading, content) }
}

/** The same scaffold under the names the lowered screens gave its parameters. */
@Composable
fun renderScaffoldBody(
    content: @Composable () -> Unit,
    snackbarHost: SnackbarHostState? = null,
    loading: Boolean = false,
    bodyContent: @Composable (PaddingValues) -> Unit,
) {
    ui.AppScaffold(content, snackbarHost, loading) { padding -> Box(Modifier.padding(padding)) { bodyContent(padding) } }
}
