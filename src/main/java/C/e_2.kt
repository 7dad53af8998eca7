package C

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier

/**
 * The app's labelled text field (widgets.AppTextField) under its shrunk name, called in its
 * lowered form by the input fields (MapComposablesKt.InputField, UiHelper.validatedTextField):
 * modifier, value, label, onValueChange, two arguments every caller leaves at their default
 * (null), the supporting (error) text, enabled, keyboard options and actions, two more left at
 * their default, then the composer, the changed flags and the defaults mask (a set bit n leaves
 * argument n at its default).
 */
object e_2 {
    @JvmStatic
    fun a(
        modifier: Modifier?, value: String?, label: String, onValueChange: If.c_2, unused4: Any?, unused5: Any?,
        supportingText: String?, enabled: Boolean, keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?,
        unused10: Any?, unused11: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = invokeComposable(composer) {
        widgets.AppTextField(
            if (defaults and 0x1 != 0) Modifier else modifier ?: Modifier,
            value,
            label,
            { text -> onValueChange.invoke(text) },
            if (defaults and 0x40 != 0) null else supportingText,
            (if (defaults and 0x100 != 0) null else keyboardOptions) ?: KeyboardOptions.Default,
            (if (defaults and 0x200 != 0) null else keyboardActions) ?: KeyboardActions.Default,
            if (defaults and 0x80 != 0) true else enabled,
        )
    }
}
