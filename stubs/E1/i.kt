// Stands in for Compose UI's IntRect under its shrunk name E1.i.
package E1

typealias i = androidx.compose.ui.unit.IntRect
