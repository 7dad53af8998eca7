package X

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope

/** The pointer input key of the expandable container's drag handling. */
object f_2 {
    @JvmField
    val a: Any = Unit
}

/**
 * The expandable container's drag handling (while dismissOnDrag): vertical drags over the sheet are
 * taken here, so they do not reach the content behind it. A reading: no file shows more, and the
 * block holds only the sheet's state.
 */
class d_2(private val state: n_2, private val completion: Any?) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectVerticalDragGestures { change, _ -> change.consume() }
    }
}
