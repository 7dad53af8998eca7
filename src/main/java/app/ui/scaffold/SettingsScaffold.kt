package app.ui.scaffold

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A settings screen with a bottom sheet: [topBar] over [content]; [sheetState] is the state of the
 * sheet the screen's content opens.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsScaffold(topBar: @Composable () -> Unit, sheetState: SheetState, content: @Composable () -> Unit) {
    Scaffold(topBar = topBar) { padding ->
        Box(Modifier.padding(padding)) { content() }
    }
}
