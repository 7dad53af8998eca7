/*
 * Maps each ButtonStyle to a Material button, either filled or text, with the given text as its
 * content.
 */
package app.ui.components

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The app's button in the given style; colors, when given, replace the style's own. */
@Composable
fun PrimaryButton(
    style: ButtonStyle,
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    colors: ButtonColors? = null,
) {
    // The when covers every enum value, so any new ButtonStyle needs its own branch here.
    when (style) {
        // With null colors, each button falls back to its own Material defaults.
        ButtonStyle.Primary -> Button(onClick, modifier, colors = colors ?: ButtonDefaults.buttonColors()) { Text(text) }
        ButtonStyle.Text -> TextButton(onClick, modifier, colors = colors ?: ButtonDefaults.textButtonColors()) { Text(text) }
    }
}
