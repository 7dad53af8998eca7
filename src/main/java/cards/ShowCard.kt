/*
 * Two clickable card layouts that differ only in what sits under the title: one has a composable
 * content slot, the other a plain text. Both end with the range shown as its value and unit, and
 * tapping anywhere on the card calls onClick.
 */
package cards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import app.compose.lambdas.ComposableItemLambda
import functions.Function0
import text.CardTextSpec
import ui.DeviceRange

/** A clickable card: the title, the content when given, then the range when known. */
fun ShowCard(
    title: String,
    content: ComposableItemLambda?,
    range: DeviceRange?,
    onClick: Function0,
    composer: Composer,
    changed: Int,
) = invokeComposable(composer) {
    Card(Modifier.clickable { onClick.invoke() }) {
        Column {
            Text(title)
            // Passes the current composer with changed 0, and a null content adds nothing to the
            // column.
            content?.invoke(currentComposer, 0)
            // A known range shows as its value, a space, then its unit, for example 25 km; a null
            // range adds no line.
            range?.let { Text("${it.value} ${it.unit}") }
        }
    }
}

/** [ShowCard] with a text under the title instead of content. */
fun ShowCardWithText(
    title: String,
    text: CardTextSpec?,
    range: DeviceRange?,
    onClick: Function0,
    composer: Composer,
    changed: Int,
) = invokeComposable(composer) {
    Card(Modifier.clickable { onClick.invoke() }) {
        Column {
            Text(title)
            // A null text spec leaves only the title and the range.
            text?.let { Text(it.text) }
            range?.let { Text("${it.value} ${it.unit}") }
        }
    }
}
