// Stands in for Compose's TextStyle under the invented name textfield.TextFieldStyle (the style a
// lowered text field is given).
package textfield

typealias TextFieldStyle = androidx.compose.ui.text.TextStyle
