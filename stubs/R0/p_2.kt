// Stands in for Compose UI graphics' Canvas under the shrunk name R0.p_2: q is save, o restore.
package R0

import androidx.compose.ui.graphics.Canvas

class p_2(@JvmField val canvas: Canvas) {
    fun q() = canvas.save()

    fun o() = canvas.restore()
}
