// Stands in for ScrollState's shrunk getter c (W.z0_2.c()): whether it can still scroll forward,
// as SerializationSupport.applyScrollModifier asks before adding its fade edge.
package W

import androidx.compose.foundation.ScrollState

// Guess: the shrunk name does not say which direction; the fade edge sits at the end, so forward.
fun ScrollState.c(): Boolean = canScrollForward
