// Stands in for Compose's layout direction (androidx.compose.ui.unit.LayoutDirection) under the
// invented name unit.Direction.
package unit

typealias Direction = androidx.compose.ui.unit.LayoutDirection
