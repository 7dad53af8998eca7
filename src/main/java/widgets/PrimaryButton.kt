package widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import buttons.ButtonVariant

/** The app's button (controls.AppButton) in the argument order these screens give. */
@Composable
fun PrimaryButton(modifier: Modifier, variant: ButtonVariant, onClick: () -> Unit, text: String) {
    controls.AppButton(variant, onClick, text, modifier)
}
