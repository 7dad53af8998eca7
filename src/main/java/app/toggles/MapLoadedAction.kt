package app.toggles

import androidx.compose.runtime.MutableState

/**
 * What the navigation map does once its style has loaded. kind picks the action; the tree builds only
 * kind 2, which turns [flag] on (the route effects wait for it).
 */
class MapLoadedAction(private val flag: MutableState<Boolean>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(loaded: Any?) {
        when (kind) {
            2 -> flag.value = true
            else -> throw IllegalArgumentException("MapLoadedAction kind $kind")
        }
    }
}
