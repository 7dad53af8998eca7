package app.settings.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import app.ui.topbar.TopBarState

/** A settings screen: its top bar above its content. */
@Composable
fun SettingsScreenBody(
    topBar: @Composable () -> Unit,
    topBarState: TopBarState,
    content: @Composable () -> Unit,
) {
    Column {
        topBar()
        content()
    }
}
