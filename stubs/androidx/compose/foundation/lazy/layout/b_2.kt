// Stands in for Compose foundation's LazyLayout body under the shrunk name
// androidx.compose.foundation.lazy.layout.b_2: the content the saveable-state-holder provider runs,
// handed on to the library's own LazyLayout with the latest item provider.
package androidx.compose.foundation.lazy.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.unit.Constraints

class b_2(
    private val prefetchState: LazyLayoutPrefetchState?,
    private val modifier: Modifier,
    private val measurePolicy: Any,
    private val currentProvider: State<*>,
) : (Any?, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(holder: Any?, composer: Composer, changed: Int) = invokeComposable(composer) {
        LazyLayout(
            itemProvider = { (currentProvider.value as () -> Any?).invoke() as LazyLayoutItemProvider },
            modifier = modifier,
            prefetchState = prefetchState,
            measurePolicy = measurePolicy as LazyLayoutMeasureScope.(Constraints) -> MeasureResult,
        )
    }
}
