// Stands in for Navigation Compose's DialogHost transition effect under the shrunk name T2.l_2: a
// suspend block (in its compiled form, scope and continuation) that completes the transition of each entry in transition that is neither on the
// back stack nor still shown.
package T2

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class l_2(
    private val transitions: State<Set<NavBackStackEntry>>,
    private val navigator: DialogNavigator,
    private val dialogsToDispose: SnapshotStateList<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = suspend {
        transitions.value.forEach { entry ->
            if (!navigator.b().backStack.value.contains(entry) && !dialogsToDispose.contains(entry)) {
                navigator.onTransitionComplete(entry)
            }
        }
    }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
