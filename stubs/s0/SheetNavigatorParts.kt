// Stands in for the bottom-sheet navigator's pieces under their shrunk names in s0 (see
// sheets.SheetNavigator): h_2 the navigator; g_2 the producer of the entry the sheet retains (the
// latest entry of the back stack, handed on once the sheet is hidden); c_2 the effect that shows
// the sheet for a retained entry; d_2 its shown (0) and dismissed (1) callbacks; e and f a navigator
// state's back stack and transitions in progress.
package s0

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavigatorState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.transform
import kotlin.coroutines.Continuation

typealias h_2 = sheets.SheetNavigator

/** The navigator state's back stack. */
val NavigatorState.e: StateFlow<List<NavBackStackEntry>> get() = backStack

/** The navigator state's entries whose transition is in progress. */
val NavigatorState.f: StateFlow<Set<NavBackStackEntry>> get() = transitionsInProgress

/**
 * The producer of the retained entry: on each change of the navigator's back stack the sheet is
 * hidden first (which completes a popped entry's transition, d_2 kind 1), then the latest entry is
 * kept in the produced state; c_2 shows the sheet again for a new entry.
 */
@OptIn(ExperimentalMaterialApi::class)
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun g_2(navigator: h_2, continuation: Continuation<*>?): Function2<Any?, Any?, Any?> {
    val block: suspend (ProduceStateScope<NavBackStackEntry?>) -> Unit = { scope ->
        val backStack = if (navigator.d.value) navigator.b().backStack else null
        backStack?.transform { entries ->
            try {
                navigator.c.hide()
            } catch (_: CancellationException) {
            } finally {
                emit(entries.lastOrNull())
            }
        }?.collect { scope.value = it }
    }
    return block as Function2<Any?, Any?, Any?>
}

/** The effect that shows the sheet. */
@OptIn(ExperimentalMaterialApi::class)
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun c_2(navigator: h_2, continuation: Continuation<*>?): Function2<Any?, Any?, Any?> {
    val block: suspend (CoroutineScope) -> Unit = { navigator.c.show() }
    return block as Function2<Any?, Any?, Any?>
}

/**
 * Kind 0: the sheet was shown; every transition in progress completes. Kind 1: the sheet was
 * dismissed; an entry in transition completes it, otherwise it is popped (the user hid the sheet).
 */
class d_2(
    @JvmField val a: h_2,
    @JvmField val b: State<*>,
    @JvmField val kind: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(entry: Any?) {
        val transitions = b.value as Set<NavBackStackEntry>
        val state = a.b()
        when (kind) {
            0 -> transitions.forEach(state::markTransitionComplete)
            else -> {
                val backStackEntry = entry as NavBackStackEntry
                if (transitions.contains(backStackEntry)) {
                    state.markTransitionComplete(backStackEntry)
                } else {
                    state.pop(backStackEntry, false)
                }
            }
        }
    }
}
