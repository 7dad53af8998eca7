// Stands in for Compose's font resolver (androidx.compose.ui.text.font.FontFamily.Resolver) under
// the invented name font.FontResolver.
package font

typealias FontResolver = androidx.compose.ui.text.font.FontFamily.Resolver
