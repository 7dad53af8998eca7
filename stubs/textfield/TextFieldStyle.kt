// Stands in for a text field's validation failure under the invented name textfield.TextFieldStyle
// (what StateComposableInvoker's kind 5 hands to the text field): the same thing as S6.g_2, which
// UiHelper.validatedTextField takes; null means the field is valid.
package textfield

typealias TextFieldStyle = S6.g_2
