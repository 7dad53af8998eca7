package button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import buttons.ButtonStyle

/** controls.AppButton, kept disabled while isLoading (a save in progress). */
@Composable
fun AppButton(
    style: ButtonStyle,
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isLoading: Boolean = false,
) = controls.AppButton(style, onClick, text, modifier, enabled && !isLoading)
