// Stands in for Compose's Modifier.Node under the invented name modifier.BaseNode.
package modifier

typealias BaseNode = androidx.compose.ui.Modifier.Node
