/*
 * Draws an app button whose first parameter is the modifier. Without a trailing icon it defers to
 * controls.AppButton with the given style, text, enabled state and leading icon. With a trailing
 * icon it builds a Material Button row of the optional leading icon, the text and the trailing
 * icon, with 8 dp between the text and each icon.
 */
package app.ui.buttons

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import buttons.ButtonStyle

/**
 * controls.AppButton with the modifier first; a [trailingIcon], when given, follows the text (the
 * filled look, as no caller gives one in another style).
 */
@Composable
fun AppButton(
    modifier: Modifier,
    style: ButtonStyle,
    onClick: () -> Unit,
    text: String,
    enabled: Boolean = true,
    icon: Int? = null,
    trailingIcon: Int? = null,
) {
    if (trailingIcon == null) {
        controls.AppButton(style, onClick, text, modifier, enabled, icon = icon)
    } else {
        // This branch does not pass style on, so the button keeps Material's default filled look.
        Button(onClick, modifier, enabled) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                icon?.let { Icon(painterResource(it), contentDescription = null); Spacer(Modifier.width(8.dp)) }
                Text(text)
                Spacer(Modifier.width(8.dp))
                Icon(painterResource(trailingIcon), contentDescription = null)
            }
        }
    }
}
