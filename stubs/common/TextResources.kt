// Stands in for Compose UI's string resources, Material 3's body Text and HorizontalDivider under
// the invented names common.TextResources and common.Dividers: the library's own.
package common

import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable

object TextResources {
    /** stringResource(id). */
    @JvmStatic
    fun string(id: Int, composer: Composer): String = mc.q_2.h(id, composer)

    /** stringResource(id, *args). */
    @JvmStatic
    fun formatted(id: Int, args: Array<Any?>, composer: Composer): String = mc.q_2.i(id, args, composer)

    /** [text] as a paragraph of body text. */
    @JvmStatic
    fun paragraph(text: String, composer: Composer, changed: Int) = invokeComposable(composer) {
        Text(text, style = MaterialTheme.typography.bodyMedium)
    }
}

object Dividers {
    /** HorizontalDivider(). */
    @JvmStatic
    fun divider(changed: Int, composer: Composer) = invokeComposable(composer) { HorizontalDivider() }
}
