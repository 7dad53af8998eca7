/*
 * Three composable pieces of an info card, each run through invokeComposable with the given
 * composer: a filled background, the title and the body text. The two text pieces read their
 * strings from the CardInfo.
 */
package cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import models.CardInfo

/** An info card's pieces in their lowered form. */
object CardParts {
    /** The card's surface color behind its content. */
    @JvmStatic
    fun CardBackground(changed: Int, composer: Composer) = invokeComposable(composer) {
        // Fills all the space its parent allows with the theme's surfaceVariant colour.
        Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surfaceVariant))
    }

    @JvmStatic
    fun CardTitle(modifier: Modifier, info: CardInfo, composer: Composer, changed: Int) = invokeComposable(composer) {
        // Only the title takes the caller's modifier; the content text below is laid out with
        // none.
        Text(info.title, modifier, style = MaterialTheme.typography.titleMedium)
    }

    @JvmStatic
    fun CardContent(info: CardInfo, composer: Composer, changed: Int) = invokeComposable(composer) {
        Text(info.text, style = MaterialTheme.typography.bodyMedium)
    }
}
