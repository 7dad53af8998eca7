// Stands in for Compose animation's Modifier.animateContentSize() (default spring, no listener) under
// the shrunk name androidx.compose.animation.b_2.a.
package androidx.compose.animation

import androidx.compose.ui.Modifier

object b_2 {
    @JvmStatic
    fun a(modifier: Modifier): Modifier = modifier.animateContentSize()
}
