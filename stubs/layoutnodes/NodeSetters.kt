// Stands in for Compose UI's layout-node setters under the name layoutnodes.NodeSetters.
package layoutnodes

typealias NodeSetters = node.NodeSetters
