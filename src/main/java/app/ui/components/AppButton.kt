package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** [PrimaryButton] with the modifier first, as the settings screens call it. */
@Composable
fun AppButton(modifier: Modifier, style: ButtonStyle, onClick: () -> Unit, text: String) =
    PrimaryButton(style, onClick, text, modifier)
