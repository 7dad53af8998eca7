// Stands in for Compose foundation's LazyLayoutBeyondBoundsModifierLocal (internal to the library) under the shrunk
// name e0.p_2: the modifier element over a lazy layout's beyond-bounds state, its beyond-bounds info, reverseLayout,
// layout direction and orientation, to which it hands on. The info comes typed as the caller declares it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package e0

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsModifierLocal
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection

fun p_2(state: q_2, beyondBoundsInfo: Any, reverseLayout: Boolean, layoutDirection: LayoutDirection, orientation: Orientation): Modifier {
    val libraryState = object : LazyLayoutBeyondBoundsState {
        override val itemCount: Int get() = state.itemCount
        override val hasVisibleItems: Boolean get() = state.hasVisibleItems
        override val firstPlacedIndex: Int get() = state.firstPlacedIndex
        override val lastPlacedIndex: Int get() = state.lastPlacedIndex

        override fun remeasure() = state.remeasure()
    }
    return LazyLayoutBeyondBoundsModifierLocal(libraryState, beyondBoundsInfo as LazyLayoutBeyondBoundsInfo, reverseLayout, layoutDirection, orientation)
}
