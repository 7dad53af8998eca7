// Stands in for a shrunk composed-modifier factory class A1.b_2 (kind, a, b). Kind 7 is Compose
// foundation's animated selection magnifier for a text field: the magnifier follows center source
// a (animated) and reports its size to b; it hands on to the library's animatedSelectionMagnifier.
package A1

import androidx.compose.foundation.magnifier
import androidx.compose.foundation.text.selection.animatedSelectionMagnifier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.DpSize

class b_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : Function3<Any?, Any?, Any?, Modifier> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(modifier: Any?, composer: Any?, changed: Any?): Modifier = when (kind) {
        7 -> {
            val source = a as () -> Any?
            val onSize = b as (DpSize) -> Unit
            Modifier.animatedSelectionMagnifier({ source() as Offset }) { center ->
                Modifier.magnifier(sourceCenter = { center() }, onSizeChanged = onSize, useTextDefault = true)
            }
        }
        else -> throw IllegalStateException("A1.b_2 kind $kind")
    }
}
