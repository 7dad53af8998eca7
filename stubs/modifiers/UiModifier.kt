// Stands in for Compose UI's Modifier under the name modifiers.UiModifier.
package modifiers

typealias UiModifier = androidx.compose.ui.Modifier
