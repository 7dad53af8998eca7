// Stands in for Compose foundation's scrolling modifier element (internal to the library) under
// the shrunk name androidx.compose.foundation.e_2: verticalScroll or horizontalScroll of the state.
package androidx.compose.foundation

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.ui.Modifier

/** The scrolling of [state] along the vertical or horizontal axis, reversed if [reverseScrolling]. */
fun e_2(state: ScrollState, reverseScrolling: Boolean, flingBehavior: FlingBehavior?, isVertical: Boolean): Modifier =
    if (isVertical) Modifier.verticalScroll(state, true, flingBehavior, reverseScrolling)
    else Modifier.horizontalScroll(state, true, flingBehavior, reverseScrolling)
