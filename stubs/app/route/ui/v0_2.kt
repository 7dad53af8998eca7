// Stands in for Compose UI geometry's Rect(offset, size) under its shrunk name; both come packed
// as two floats in a Long, as Offset and Size keep them.
// (Also, under v0_2.y, the map section layout's third action button.)
package app.route.ui

import androidx.compose.ui.geometry.Rect

object v0_2 {
    fun D(offset: Long, size: Long): Rect {
        val left = Float.fromBits((offset shr 32).toInt())
        val top = Float.fromBits(offset.toInt())
        return Rect(left, top, left + Float.fromBits((size shr 32).toInt()), top + Float.fromBits(size.toInt()))
    }

    /**
     * The map section layout's third action button (SectionWithActionsLayout): a small floating
     * action button calling [onClick] while [enabled]. A reading: no file shows its icon.
     */
    @JvmStatic
    fun y(onClick: () -> Any?, enabled: Boolean, composer: androidx.compose.runtime.Composer, changed: Int) =
        androidx.compose.runtime.invokeComposable(composer) {
            androidx.compose.material3.SmallFloatingActionButton(onClick = { if (enabled) onClick() }) {}
        }
}
