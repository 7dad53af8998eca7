/*
 * Holds two composables for text blocks. InfoRow puts a title over styled text inside a full-width
 * clickable card, and HtmlDescription turns an HTML string into an AnnotatedString and shows it as
 * body text.
 */
package details

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import app.ui.components.Spacing

/** A clickable card: title above text. */
@Composable
fun InfoRow(title: String, text: AnnotatedString, colors: CardColors, onClick: () -> Unit) {
    Card(onClick = onClick, modifier = Modifier.fillMaxWidth(), colors = colors) {
        // The padding is on the inner column, so the card's click area and colors reach its edges.
        Column(Modifier.padding(Spacing.medium)) {
            Text(title, style = MaterialTheme.typography.titleSmall)
            Text(text, style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/** A description given as HTML, shown with its markup as styles. */
@Composable
fun HtmlDescription(html: String) {
    // fromHtml turns the supported markup tags into span styles, so they show as formatting rather
    // than as raw tags.
    Text(AnnotatedString.fromHtml(html), style = MaterialTheme.typography.bodyMedium)
}
