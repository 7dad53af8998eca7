// Stands in for Compose's cache-draw parameters (androidx.compose.ui.draw.BuildDrawCacheParams and its empty instance) under the names ui.draw.DrawTarget and EmptyDrawTarget.
package ui.draw

import metrics.Density
import metrics.LayoutDirection

interface DrawTarget {
    val density: Density
    val layoutDirection: LayoutDirection

    /** The packed androidx.compose.ui.geometry.Size. */
    val size: Long
}

object EmptyDrawTarget : DrawTarget {
    override val density: Density = Density(androidx.compose.ui.unit.Density(1f, 1f))
    override val layoutDirection: LayoutDirection = LayoutDirection.Ltr
    override val size: Long = androidx.compose.ui.geometry.Size.Unspecified.packedValue
}
