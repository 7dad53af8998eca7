// Stands in for Compose foundation's lazyLayoutSemantics modifier under the shrunk name
// androidx.compose.foundation.lazy.layout.c_2.a: the library's is internal, and the list it serves is
// drawn by the public LazyColumn/LazyRow, which adds its own semantics; so the modifier is kept as it is.
package androidx.compose.foundation.lazy.layout

import androidx.compose.ui.Modifier

object c_2 {
    @JvmStatic
    fun a(modifier: Modifier, itemProvider: Any?, semanticState: Any?, orientation: Any?, userScrollEnabled: Boolean,
          reverseLayout: Boolean): Modifier = modifier
}
