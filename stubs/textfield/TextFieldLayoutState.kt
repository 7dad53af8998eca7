// Stands in for Compose foundation's LegacyTextFieldState (a text field's layout result and
// coordinates) under the shrunk name `textfield.TextFieldLayoutState`. The class is internal to
// foundation, reached through the build's friend paths, so the alias is internal too.
package textfield

internal typealias TextFieldLayoutState = androidx.compose.foundation.text.LegacyTextFieldState
