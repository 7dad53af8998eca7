// Stands in for Compose foundation's click counter of mouse selection (ClicksCounter, internal to the library and so not callable from here).
package androidx.compose.foundation.text.selection

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.platform.ViewConfiguration

/**
 * Counts consecutive clicks: a press soon enough (double-tap timeout) and near enough to the one
 * before adds one, any other press starts again at one, as the library's counter does.
 */
class ClickCounter(private val viewConfiguration: ViewConfiguration) {
    var clicks = 0
    private var prevClick: PointerInputChange? = null

    fun update(event: PointerEvent) {
        val previous = prevClick
        val newClick = event.changes[0]
        clicks = if (previous != null && timeIsTolerable(previous, newClick) && positionIsTolerable(previous, newClick)) {
            clicks + 1
        } else {
            1
        }
        prevClick = newClick
    }

    private fun timeIsTolerable(previous: PointerInputChange, newClick: PointerInputChange): Boolean =
        newClick.uptimeMillis - previous.uptimeMillis < viewConfiguration.doubleTapTimeoutMillis

    private fun positionIsTolerable(previous: PointerInputChange, newClick: PointerInputChange): Boolean =
        (newClick.position - previous.position).getDistance() < CLICKS_SLOP

    private companion object {
        /** The distance in pixels within which presses count as one series (the library's slop). */
        const val CLICKS_SLOP = 100.0f
    }
}
