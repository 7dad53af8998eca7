// Stands in for a shrunk class of static functions under the name app.map.ui.u_2: q is Compose
// foundation's LazyList (the layout behind LazyColumn and LazyRow) in its lowered form.
package app.map.ui

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyList
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object u_2 {
    /** The lazy list of [content]'s items, vertical when [isVertical]; the last three are the lowered call's flags. */
    @JvmStatic
    fun q(
        modifier: Modifier, state: LazyListState, contentPadding: PaddingValues, reverseLayout: Boolean, isVertical: Boolean,
        flingBehavior: FlingBehavior, userScrollEnabled: Boolean, beyondBoundsItemCount: Int,
        horizontalAlignment: Alignment.Horizontal?, verticalArrangement: Arrangement.Vertical?, verticalAlignment: Alignment.Vertical?,
        horizontalArrangement: Arrangement.Horizontal?, content: (LazyListScope) -> Any?, composer: Composer, changed: Int,
        changed1: Int, defaults: Int,
    ) = invokeComposable(composer) {
        LazyList(
            modifier, state, contentPadding, reverseLayout, isVertical, flingBehavior, userScrollEnabled, beyondBoundsItemCount,
            horizontalAlignment, verticalArrangement, verticalAlignment, horizontalArrangement,
        ) { content(this) }
    }
}
