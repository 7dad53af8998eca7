// Stands in for Compose UI's modifier materializing under the name app.modifiers.ModifierMaterializer.
package app.modifiers

typealias ModifierMaterializer = ui.ModifierMaterializer
