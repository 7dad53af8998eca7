// Stands in for Compose foundation's anchored draggable state under the shrunk name C3.v_2: it
// holds the library's own AnchoredDraggableState and hands its drag on to it.
package C3

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.foundation.gestures.AnchoredDraggableState

@OptIn(ExperimentalFoundationApi::class)
class v_2(@JvmField val state: AnchoredDraggableState<Any?>) {
    /** anchoredDrag(targetValue, dragPriority): runs [block] in the drag's scope once [targetValue] is the target. */
    suspend fun f(targetValue: Any?, dragPriority: MutatePriority, block: suspend AnchoredDragScope.() -> Unit) =
        state.anchoredDrag(targetValue, dragPriority) { _, _ -> block() }
}
