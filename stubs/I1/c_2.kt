// Stands in for Compose UI's dialog update effect under the shrunk name I1.c_2: kind 0 hands the
// latest dismiss callback and properties to the dialog.
package I1

import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.DialogProperties

class c_2(
    @JvmField val a: C_2,
    @JvmField val b: () -> Any?,
    @JvmField val c: DialogProperties,
    @JvmField val d: LayoutDirection,
    @JvmField val kind: Int,
) : If.a_2 {
    override fun invoke(): Any {
        a.updateParameters(b, c)
        return Unit
    }
}
