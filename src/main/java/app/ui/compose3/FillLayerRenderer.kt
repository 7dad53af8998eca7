package app.ui.compose3

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import widgets.AppTextField

/**
 * The app's outlined text field (widgets.AppTextField) in the compiled form the lowered screens
 * call it by: label, change callback, error text and keyboard options and actions, then composer,
 * changed flags and [defaults] (a set bit leaves that argument at its default: bit 0 modifier, 7
 * enabled, 8 keyboard options, 9 keyboard actions). The field has no icons, visual transformation
 * or shape of its own, so those are taken only when left out (null).
 */
object FillLayerRenderer {
    @JvmStatic
    fun textField(
        modifier: Modifier?,
        value: String,
        label: String?,
        onValueChange: (Any?) -> Any?,
        leadingIcon: Nothing?,
        trailingIcon: Nothing?,
        errorMessage: String?,
        enabled: Boolean,
        keyboardOptions: KeyboardOptions?,
        keyboardActions: KeyboardActions?,
        visualTransformation: Nothing?,
        shape: Nothing?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val fieldModifier = if (given(0)) modifier ?: Modifier else Modifier
        val isEnabled = if (given(7)) enabled else true
        val options = if (given(8)) keyboardOptions ?: KeyboardOptions.Default else KeyboardOptions.Default
        val actions = if (given(9)) keyboardActions ?: KeyboardActions.Default else KeyboardActions.Default
        invokeComposable(composer) {
            AppTextField(
                fieldModifier, value, label.orEmpty(), { text: String -> onValueChange(text); Unit }, errorMessage,
                options, actions, isEnabled,
            )
        }
    }
}
