// Stands in for Compose's LayoutDirection under the invented package metrics.
package metrics

typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection
