// Stands in for Compose UI's LayoutDirection under the invented package `units`.
package units

typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection
