// Stands in for Compose UI's pointer hit-path parent node (androidx.compose.ui.input.pointer.NodeParent)
// under the name the merged holder uses: the library's own class.
package paging

internal typealias NodeParent = androidx.compose.ui.input.pointer.NodeParent
