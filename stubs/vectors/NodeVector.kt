// Stands in for Compose runtime's MutableVector of hit path nodes (a node parent's children) under
// the invented name vectors.NodeVector.
package vectors

internal typealias NodeVector = androidx.compose.runtime.collection.MutableVector<androidx.compose.ui.input.pointer.Node>
