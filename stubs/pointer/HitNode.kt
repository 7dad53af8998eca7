// Stands in for Compose UI's pointer hit path node (androidx.compose.ui.input.pointer.Node) under
// the name the merged holder (app.collections.TaggedHolder, the hit path tracker form) uses.
package pointer

internal typealias HitNode = androidx.compose.ui.input.pointer.Node
