// Stands in for Compose UI's Alignment companion and the empty Modifier under the names
// modifiers.Alignments and modifiers.BaseModifier (see ui/Alignments.kt).
package modifiers

typealias Alignments = ui.Alignments

typealias BaseModifier = ui.BaseModifier
