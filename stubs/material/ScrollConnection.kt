// Stands in for Compose UI's NestedScrollConnection under the invented name material.ScrollConnection.
package material

typealias ScrollConnection = androidx.compose.ui.input.nestedscroll.NestedScrollConnection
