/*
 * Gives screens fixed names for three Material icons; each is a getter that reads the library's
 * icon on every access, so this object holds no state.
 */
package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Info
import androidx.compose.ui.graphics.vector.ImageVector

/** The app's vector icons, taken from Material's filled set. */
object AppIcons {
    /**
     * The auto-mirrored arrow flips to point right in right-to-left layouts.
     */
    val Back: ImageVector get() = Icons.AutoMirrored.Filled.ArrowBack
    val Info: ImageVector get() = Icons.Filled.Info
    val Dropdown: ImageVector get() = Icons.Filled.ArrowDropDown
}
