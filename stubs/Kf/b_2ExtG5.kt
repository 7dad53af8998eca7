// More of the shrunk grab-bag Kf.b_2: e is a form's text field in its lowered form (field, label,
// value, error, modifier, onValueChange, onDone): the first commit's app.util2.TextInputField
// under its shrunk name (the one call passes no modifier, and no focus requester), which shows the
// field's error message under it; with onDone the keyboard offers Done and runs it, else Next.
package Kf

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable

@Suppress("UNUSED_PARAMETER")
fun b_2.e(
    field: Any?, label: String, value: String, error: Any?, modifier: androidx.compose.ui.Modifier?, onValueChange: (Any?) -> Any?,
    onDone: (() -> Unit)?, composer: Composer, changed: Int,
) = invokeComposable(composer) {
    app.util2.TextInputField(
        field as app.validation.TextFieldState?, label, value, error as app.validation.GenderSelection?,
        null, { onValueChange(it) }, onDone,
    )
}
