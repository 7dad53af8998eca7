// Stands in for Compose foundation's KeyboardOptions under the shrunk name j0.a0_2, built in its
// compiled form: capitalization, autoCorrect, keyboard type and IME action as the library's int
// codes (a set bit of defaults leaves that argument at its default).
package j0

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

typealias a0_2 = KeyboardOptions

fun a0_2(capitalization: Int, autoCorrect: Boolean?, keyboardType: Int, imeAction: Int, defaults: Int): KeyboardOptions {
    fun isDefault(bit: Int) = defaults and (1 shl bit) != 0
    val capitalizations = listOf(
        KeyboardCapitalization.None, KeyboardCapitalization.Characters, KeyboardCapitalization.Words,
        KeyboardCapitalization.Sentences
    )
    val keyboardTypes = listOf(
        KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone,
        KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal
    )
    val imeActions = listOf(
        ImeAction.None, ImeAction.Default, ImeAction.Go, ImeAction.Search, ImeAction.Send, ImeAction.Previous,
        ImeAction.Next, ImeAction.Done
    )
    return KeyboardOptions(
        capitalization = if (isDefault(0)) KeyboardCapitalization.Unspecified else capitalizations.getOrElse(capitalization) { KeyboardCapitalization.Unspecified },
        autoCorrectEnabled = if (isDefault(1)) null else autoCorrect,
        keyboardType = if (isDefault(2)) KeyboardType.Unspecified else keyboardTypes.getOrElse(keyboardType) { KeyboardType.Unspecified },
        imeAction = if (isDefault(3)) ImeAction.Unspecified else imeActions.getOrElse(imeAction) { ImeAction.Unspecified },
    )
}
