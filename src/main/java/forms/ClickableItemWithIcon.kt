/*
 * Draws one row inside invokeComposable: the optional icon, then the text, centred vertically; a
 * tap anywhere on the row runs onClick.
 */
package forms

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.lambdas.ComposableItemLambda
import functions.Function0

/** A clickable row for lowered callers: the icon content when given, then the text. */
fun ClickableItemWithIcon(
    modifier: Modifier?,
    text: String,
    icon: ComposableItemLambda?,
    onClick: Function0,
    composer: Composer,
    changed: Int,
) = invokeComposable(composer) {
    // A null modifier falls back to a plain Modifier before the click is added.
    Row((modifier ?: Modifier).clickable { onClick.invoke() }, verticalAlignment = Alignment.CenterVertically) {
        // A null icon leaves the text at the row's start.
        icon?.invoke(currentComposer, 0)
        Text(text)
    }
}
