// Stands in for Compose UI's Modifier under the names modifiers.UiModifier and
// modifiers.FocusModifier (also modifier.FocusModifier).
package modifiers

typealias UiModifier = androidx.compose.ui.Modifier

typealias FocusModifier = androidx.compose.ui.Modifier
