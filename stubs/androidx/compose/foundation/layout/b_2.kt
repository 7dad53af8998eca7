// Stands in for Compose foundation's BoxScopeInstance under the shrunk name
// androidx.compose.foundation.layout.b_2 (a the instance), with BoxScope.align under its shrunk
// name a.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object b_2 {
    @JvmField
    val a: BoxScope = BoxScopeInstance
}

/** modifier.align(alignment) in this box. */
fun BoxScope.a(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }
