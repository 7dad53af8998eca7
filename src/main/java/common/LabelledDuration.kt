package common

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.text.font.FontWeight

/**
 * A duration's text in its lowered form; [emphasized] shows it in the theme's primary colour and
 * bold (a reading: no file in the build shows what the flag changes).
 */
fun LabelledDuration(text: String, emphasized: Boolean, composer: Composer?, changed: Int) = invokeComposable(composer!!) {
    Text(
        text,
        color = if (emphasized) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
        fontWeight = if (emphasized) FontWeight.Bold else null,
    )
}
