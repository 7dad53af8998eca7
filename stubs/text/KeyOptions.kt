// Stands in for Compose foundation's KeyboardOptions and KeyboardActions under the invented names
// text.KeyOptions and text.KeyActions: keyboard.TextFieldOptions and keyboard.KeyboardCallbacks.
package text

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import keyboard.KeyboardCallbacks
import keyboard.TextFieldOptions

typealias KeyOptions = KeyboardOptions

/** KeyboardOptions(capitalization, autoCorrectEnabled, keyboardType, imeAction) with defaults. */
fun KeyOptions(capitalization: Int, autoCorrectEnabled: Boolean?, keyboardType: Int, imeAction: Int, defaults: Int): KeyboardOptions =
    TextFieldOptions(capitalization, autoCorrectEnabled, keyboardType, imeAction, defaults)

typealias KeyActions = KeyboardActions

/** KeyboardActions(onDone, ...) with defaults; [onDone]'s result is dropped. */
fun KeyActions(defaults: Int, onDone: ((Any?) -> Any?)?): KeyboardActions =
    KeyboardCallbacks(defaults, onDone?.let { done -> { scope: Any? -> done(scope); Unit } })
