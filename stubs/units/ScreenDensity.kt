// Stands in for Compose's Density (androidx.compose.ui.unit.Density) and LayoutDirection under the
// invented names units.ScreenDensity and units.Direction.
package units

typealias ScreenDensity = androidx.compose.ui.unit.Density
typealias Direction = androidx.compose.ui.unit.LayoutDirection
