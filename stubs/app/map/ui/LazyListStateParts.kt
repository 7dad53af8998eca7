// Stands in for LazyListState's internal members under the shrunk names the lowered LazyColumn in
// MapComposablesKt.LazyColumnContent reads (l and m its remeasurement and layout-await modifiers,
// n.i its pinned-items modifier, o its beyond-bounds info, p its prefetch state, g its interaction
// source). The library keeps all but g internal; the list is drawn by the public LazyColumn, which
// attaches its own, so the modifiers here add nothing.
package app.map.ui

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.ui.Modifier

internal val LazyListState.l: Modifier get() = Modifier
internal val LazyListState.m: Modifier get() = Modifier
internal val LazyListState.n: LazyListStateModifiers get() = LazyListStateModifiers
internal val LazyListState.o: Any? get() = null
internal val LazyListState.p: LazyLayoutPrefetchState? get() = null
internal val LazyListState.g: InteractionSource get() = interactionSource

/** The state's modifiers holder (n): i, the pinned-items modifier. */
internal object LazyListStateModifiers {
    val i: Modifier = Modifier
}
