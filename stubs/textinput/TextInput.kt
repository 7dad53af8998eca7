// Stands in for Compose foundation's keyboard types under the invented package `textinput`:
// KeyboardActionScope, KeyboardOptions (TextFieldOptions) and KeyboardActions (TextFieldIcons: its
// six actions onDone, onGo, onNext, onPrevious, onSearch, onSend).
package textinput

typealias KeyboardActionScope = androidx.compose.foundation.text.KeyboardActionScope

typealias TextFieldOptions = androidx.compose.foundation.text.KeyboardOptions

typealias TextFieldIcons = androidx.compose.foundation.text.KeyboardActions
