// Stands in for Compose UI's layout-node constructor and setter types under their shrunk names
// in i1 (the node type itself, ComposeUiNode, is internal to Compose UI).
package i1

typealias n_2 = Function0<*>

typealias h_2 = Function2<*, *, *>
