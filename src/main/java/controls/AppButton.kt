/*
 * Draws one button in any of four Material looks, picked by ButtonStyle. All four share the same
 * content: an optional icon, then the text. The caller's colours replace the chosen look's default
 * colours. The selected flag changes no visuals; it is only reported to accessibility services.
 */
package controls

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import buttons.ButtonStyle

/** The app's button in the given style, with a leading icon when given; selected is told to accessibility. */
@Composable
fun AppButton(
    style: ButtonStyle,
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    selected: Boolean = false,
    icon: Int? = null,
    colors: ButtonColors? = null,
) {
    // The caller's modifier is extended rather than replaced, so its size and padding still reach
    // whichever button is drawn.
    val looks = modifier.semantics { this.selected = selected }
    // The content is built once and placed inside the chosen button. An 8 dp spacer separates the
    // icon, a drawable resource id, from the text; with no icon only the text shows.
    val content: @Composable () -> Unit = {
        Row {
            icon?.let { Icon(painterResource(it), contentDescription = null); Spacer(Modifier.width(8.dp)) }
            Text(text)
        }
    }
    // Each style maps to one Material button. Null colours fall back to that button's own
    // defaults; for example, Secondary with no colours uses filledTonalButtonColors().
    when (style) {
        ButtonStyle.Primary -> Button(onClick, looks, enabled, colors = colors ?: ButtonDefaults.buttonColors()) { content() }
        ButtonStyle.Secondary -> FilledTonalButton(onClick, looks, enabled, colors = colors ?: ButtonDefaults.filledTonalButtonColors()) { content() }
        ButtonStyle.Outlined -> OutlinedButton(onClick, looks, enabled, colors = colors ?: ButtonDefaults.outlinedButtonColors()) { content() }
        ButtonStyle.Plain -> TextButton(onClick, looks, enabled, colors = colors ?: ButtonDefaults.textButtonColors()) { content() }
    }
}
