// Stands in for Compose UI's AndroidView(factory, modifier, update) under the shrunk name
// androidx.compose.ui.viewinterop.a_2.b, in its lowered form (bit 1 of defaults leaves the modifier
// at its default, bit 2 the update at doing nothing); it hands on to the library.
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun b(factory: (Context) -> Any?, modifier: Modifier?, update: ((View) -> Any?)?, composer: Composer, changed: Int, defaults: Int) =
        invokeComposable(composer) {
            val onUpdate = if (defaults and 4 != 0) null else update
            AndroidView(
                factory = { factory(it) as View },
                modifier = if (defaults and 2 != 0) Modifier else modifier ?: Modifier,
                update = { onUpdate?.invoke(it) },
            )
        }
}
