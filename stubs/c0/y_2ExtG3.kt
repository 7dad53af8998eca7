// Stands in for LazyListState's shrunk getter c (c0.y_2.c()): whether the list can still scroll
// forward, as SerializationSupport.scrollFadeModifier asks before drawing its fade edge.
package c0

import androidx.compose.foundation.lazy.LazyListState

// Guess: the shrunk name does not say which of the two directions it is; the fade edge sits at
// the end of the list, so forward is taken.
fun LazyListState.c(): Boolean = canScrollForward
