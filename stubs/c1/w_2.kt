// Stands in for Compose UI's Modifier.pointerInput(key, block) under the shrunk name c1.w_2.a.
package c1

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput

object w_2 {
    @JvmStatic
    fun a(modifier: Modifier, key: Any?, block: suspend (PointerInputScope) -> Unit): Modifier =
        modifier.pointerInput(key) { block(this) }
}
