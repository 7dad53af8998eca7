// The Mapbox Maps compose extension's map node under another invented name; see nodes.MapNode.
package mapnodes

typealias ComposeNode = nodes.MapNode
