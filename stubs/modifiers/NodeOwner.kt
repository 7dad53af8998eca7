// Stands in for Compose UI's DelegatableNode under the invented name modifiers.NodeOwner (its
// `node` is the Modifier.Node it delegates to).
package modifiers

typealias NodeOwner = androidx.compose.ui.node.DelegatableNode
