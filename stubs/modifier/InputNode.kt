// Stands in for Compose UI's Modifier.Node (a pointer input modifier node of a hit path) under the
// invented name modifier.InputNode.
package modifier

typealias InputNode = androidx.compose.ui.Modifier.Node
