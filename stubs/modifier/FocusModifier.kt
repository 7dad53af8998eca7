// Stands in for Compose UI's Modifier under the name modifier.FocusModifier.
package modifier

typealias FocusModifier = androidx.compose.ui.Modifier
