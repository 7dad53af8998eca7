// Stands in for Material 3's typography local under the names the card code reads
// (LocalTextStyles.current, its styles by their shrunk letters): the theme's own Typography.
package app.ui.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

class TextStyles(private val typography: Typography) {
    /** titleSmall */
    val i: TextStyle get() = typography.titleSmall
}

object LocalTextStyles {
    val current: TextStyles
        @Composable get() = TextStyles(MaterialTheme.typography)
}
