// Stands in for Compose text input's editing value (TextFieldValue: its text and selection).
package textinput

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

class EditingValue(@JvmField val annotatedText: AnnotatedString, val selection: TextRange) {
    constructor(value: TextFieldValue) : this(value.annotatedString, value.selection)
}
