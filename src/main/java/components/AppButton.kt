package components

import androidx.compose.foundation.Image
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import buttons.ButtonStyle

/** The app's button (controls.AppButton) under the name the UI helpers call it by. */
@Composable
fun AppButton(
    style: ButtonStyle,
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    icon: Int? = null,
    colors: ButtonColors? = null,
) = controls.AppButton(style, onClick, text, modifier, enabled, icon = icon, colors = colors)

/** A decorative image: [painter] drawn in [modifier], with no content description. */
@Composable
fun AppImage(modifier: Modifier, painter: Painter) {
    Image(painter = painter, contentDescription = null, modifier = modifier)
}

/** The chevron at the end of a row that opens another screen, in the secondary text colour. */
@Composable
fun ChevronIcon() = textutil.ChevronIcon(MaterialTheme.colorScheme.onSurfaceVariant)

/** A toggle button's icon: close while [isActive], else play (the icons are a guess: no file names them). */
@Composable
fun FabIcon(isActive: Boolean) {
    Icon(if (isActive) Icons.Filled.Close else Icons.Filled.PlayArrow, contentDescription = null)
}
