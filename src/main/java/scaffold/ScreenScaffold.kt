package scaffold

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The app's screen scaffold (ui.AppScaffold) for screens whose content keeps clear of the bars by padding. */
@Composable
fun ScreenScaffold(
    topBar: @Composable () -> Unit = {},
    snackbarHostState: SnackbarHostState? = null,
    isLoading: Boolean = false,
    content: @Composable () -> Unit,
) {
    ui.AppScaffold(topBar, snackbarHostState, isLoading) { padding -> Box(Modifier.padding(padding)) { content() } }
}
