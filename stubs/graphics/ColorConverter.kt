// Stands in for a shrunk Compose colour helper (under this invented package) that no registry
// serves under this name; it hands on to Compose's Color.
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

object ColorConverter {
    /** A Compose colour's packed value as an ARGB int. */
    @JvmStatic fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()
}
