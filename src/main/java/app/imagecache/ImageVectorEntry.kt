/*
 * Pairs an ImageVector with an Int of configuration flags; equality compares both fields.
 */
package app.imagecache

import androidx.compose.ui.graphics.vector.ImageVector

internal data class ImageVectorEntry(
    val imageVector: ImageVector,
    val configFlags: Int
)
