// Stands in for Compose foundation's KeyboardOptions and KeyboardActions under the invented names
// keyboard.TextFieldOptions and keyboard.KeyboardCallbacks, built as compiled code builds them
// (capitalization, keyboard type and IME action by their numbers; a set bit of [defaults] leaves
// that argument at the library's default).
package keyboard

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

typealias TextFieldOptions = KeyboardOptions

/** KeyboardOptions(capitalization, autoCorrectEnabled, keyboardType, imeAction) with defaults. */
fun TextFieldOptions(capitalization: Int, autoCorrectEnabled: Boolean?, keyboardType: Int, imeAction: Int, defaults: Int): KeyboardOptions {
    fun set(bit: Int) = defaults and (1 shl bit) == 0
    return KeyboardOptions(
        capitalization = if (set(0)) capitalizations.getOrElse(capitalization) { KeyboardCapitalization.Unspecified } else KeyboardCapitalization.Unspecified,
        autoCorrectEnabled = if (set(1)) autoCorrectEnabled else null,
        keyboardType = if (set(2)) keyboardTypes.getOrElse(keyboardType) { KeyboardType.Unspecified } else KeyboardType.Unspecified,
        imeAction = if (set(3)) imeActions.getOrElse(imeAction) { ImeAction.Unspecified } else ImeAction.Unspecified,
    )
}

// The library's values in the order of their numbers.
private val capitalizations = listOf(
    KeyboardCapitalization.None, KeyboardCapitalization.Characters, KeyboardCapitalization.Words,
    KeyboardCapitalization.Sentences,
)

private val keyboardTypes = listOf(
    KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone,
    KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal,
)

private val imeActions = listOf(
    ImeAction.None, ImeAction.Default, ImeAction.Go, ImeAction.Search, ImeAction.Send, ImeAction.Previous,
    ImeAction.Next, ImeAction.Done,
)

typealias KeyboardCallbacks = KeyboardActions

/** KeyboardActions(onDone, ...) with defaults: only onDone is given when bits 1 to 5 are set. */
fun KeyboardCallbacks(defaults: Int, onDone: Function1<Any?, Any?>?): KeyboardActions {
    val done: (KeyboardActionScope.() -> Unit)? = onDone?.let { callback -> fun KeyboardActionScope.() { callback(this) } }
    return if (defaults and 1 != 0) KeyboardActions() else KeyboardActions(onDone = done)
}
