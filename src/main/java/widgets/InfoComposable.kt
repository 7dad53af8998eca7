/*
 * Lays out an information block as a centred column: an icon loaded from a drawable resource id,
 * then a title and a subtitle in the theme's title and body styles.
 */
package widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** An information block: an icon over a title and a subtitle, centred. */
@Composable
fun InfoComposable(modifier: Modifier, icon: Int, title: String, subtitle: String) {
    // Children sit 8 dp apart, centred across the column's width.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The icon has no content description, so only the two texts are read out.
        Icon(painter = painterResource(icon), contentDescription = null)
        Text(title, style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center)
        Text(subtitle, style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
    }
}
