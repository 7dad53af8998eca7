// Stands in for Compose foundation's lazy-list item provider factory under the shrunk name Kc.g_2
// (kind 6, the derived state's calculation in MapComposablesKt.LazyColumnContent): the item provider
// is internal to the library, so this gives the latest content over the list state, which the lazy
// layout's body hands on to the public LazyColumn.
package Kc

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State

class g_2(
    private val contentState: State<*>,
    private val state: LazyListState,
    private val intervalContent: c0.c_2,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        6 -> c0.ListContent(contentState.value, state)
        else -> throw IllegalArgumentException("Unknown provider kind $kind")
    }
}
