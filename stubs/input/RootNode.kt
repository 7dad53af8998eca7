// Stands in for Compose UI's LayoutCoordinates (the hit path tracker's root coordinates) under the
// invented name input.RootNode.
package input

typealias RootNode = androidx.compose.ui.layout.LayoutCoordinates
