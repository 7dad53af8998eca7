// Stands in for the shrunk coroutine-lambda class a5.d_2: the block of UiHelpers.collectEvents'
// LaunchedEffect. While the owner's lifecycle is at least started, each value of the flow is
// handed to onAction; collection stops below started and starts again above it.
package a5

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlin.coroutines.Continuation

@Suppress("UNUSED_PARAMETER")
fun <T> d_2(
    owner: LifecycleOwner,
    flow: Flow<T>,
    onAction: suspend (T) -> Unit,
    completion: Continuation<*>?
): suspend CoroutineScope.() -> Unit = {
    owner.lifecycle.currentStateFlow
        .map { it.isAtLeast(Lifecycle.State.STARTED) }
        .distinctUntilChanged()
        .collectLatest { started ->
            if (started) {
                flow.collect { onAction(it) }
            }
        }
}
