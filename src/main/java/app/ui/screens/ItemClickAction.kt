package app.ui.screens

import androidx.compose.ui.focus.FocusManager
import app.routesearch.ScreenCallbacks

/**
 * A list row's click: the focus is cleared first, so the keyboard closes, then [callback] gets the
 * row's [item]. [kind] tells the list the action came from.
 */
class ItemClickAction(
    @JvmField val focusManager: FocusManager,
    @JvmField val callback: ScreenCallbacks,
    @JvmField val item: Any?,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
        callback(item)
    }
}
