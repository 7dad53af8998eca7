package toggle

import androidx.compose.runtime.MutableState

/** Holds the enabled flag a toggle flips. */
class ToggleController(@JvmField val enabledState: MutableState<Any?>)

/** Something [actions.Actions.perform] acts on. */
fun interface ToggleTarget {
    fun perform()
}
