// Stands in for Compose foundation's settle step of an anchored drag (private there): animates the
// offset from where it is to the target anchor, starting at the release velocity.
package app.settings3

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.AnchoredDragScope

@OptIn(ExperimentalFoundationApi::class)
suspend fun AnchoredDragScope.settleAt(state: C3.v_2, velocity: Float) {
    val draggable = state.state
    val target = draggable.anchors.positionOf(draggable.targetValue)
    if (target.isNaN()) return
    val start = if (draggable.offset.isNaN()) 0f else draggable.offset
    animate(start, target, velocity, spring()) { value, speed -> dragTo(value, speed) }
}
