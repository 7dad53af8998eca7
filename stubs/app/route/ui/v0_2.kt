// Stands in for Compose UI geometry's Rect(offset, size) under its shrunk name; both come packed
// as two floats in a Long, as Offset and Size keep them.
package app.route.ui

import androidx.compose.ui.geometry.Rect

object v0_2 {
    fun D(offset: Long, size: Long): Rect {
        val left = Float.fromBits((offset shr 32).toInt())
        val top = Float.fromBits(offset.toInt())
        return Rect(left, top, left + Float.fromBits((size shr 32).toInt()), top + Float.fromBits(size.toInt()))
    }
}
