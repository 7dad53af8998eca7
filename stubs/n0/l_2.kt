// Stands in for Compose foundation's text-selection handle internals (internal there) under the
// shrunk package n0: l_2 is OffsetProvider, the handle's position in its text's coordinates.
package n0

import androidx.compose.ui.geometry.Offset

fun interface l_2 {
    /** The handle's position; Offset.Unspecified while the handle is not shown. */
    fun provideOffset(): Offset
}
