// Stands in for Compose's text style (androidx.compose.ui.text.TextStyle) under the invented name
// text.TextStyleSpec.
package text

typealias TextStyleSpec = androidx.compose.ui.text.TextStyle
