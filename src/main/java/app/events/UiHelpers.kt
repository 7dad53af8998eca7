package app.events

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow

/** The screens' effect helpers under the name the route search screen calls them by. */
object UiHelpers {
    /** effects.observeFlow: hands each value of the flow to onEach while the caller is composed. */
    @Composable
    fun <T> observeFlow(flow: Flow<T>, onEach: suspend (T) -> Unit) = effects.observeFlow(flow, onEach)
}
