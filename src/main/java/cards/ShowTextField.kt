package cards

import androidx.compose.runtime.Composer
import androidx.compose.ui.focus.FocusRequester
import app.callbacks.FieldAction
import app.ui9.UiHelper
import functions.Function1
import textfield.TextFieldStyle

/**
 * StateComposableInvoker's kind 5 under its readable name: the restart of UiHelper's validated text
 * field, so it hands on to UiHelper.validatedTextField. The field's done action is always the
 * callback hub (B6.a_2) its caller gave it.
 */
fun ShowTextField(
    focusRequester: FocusRequester,
    value: String,
    style: TextFieldStyle?,
    onValueChange: Function1,
    onAction: FieldAction?,
    composer: Composer,
    changed: Int,
) {
    val onChange = onValueChange as? If.c_2 ?: object : If.c_2 {
        override fun invoke(p1: Any?): Any? = onValueChange.invoke(p1)
    }
    UiHelper.validatedTextField(focusRequester, value, style, onChange, onAction as B6.a_2, composer, changed)
}
