package app.ui.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui.topbar.TopBarState
import kotlinx.coroutines.flow.Flow

/** A top bar state kept across recompositions. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun rememberTopBarState(): TopBarState {
    val appBarState = rememberTopAppBarState()
    return remember(appBarState) { TopBarState(appBarState) }
}

/** effects.ObserveAsEvents under the package the settings screens import it from. */
@Composable
fun <T> ObserveAsEvents(flow: Flow<T>, onEvent: suspend (T) -> Unit) = effects.ObserveAsEvents(flow, onEvent)
