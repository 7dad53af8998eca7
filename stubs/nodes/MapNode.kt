// Stands in for the Mapbox Maps compose extension's map node (under this invented package), which
// no registry serves: one node of the tree that map composables build, with its children. The
// applier calls attachTo, detachFrom and detach; by default they hand on to onAttached, onRemoved
// and onCleared, so a node overrides either set.
package nodes

abstract class MapNode {
    val children: MutableList<MapNode> = mutableListOf()

    open fun onAttached(parent: MapNode) {}

    open fun onRemoved(parent: MapNode) {}

    open fun onCleared() {}

    open fun attachTo(parent: MapNode) {
        onAttached(parent)
    }

    open fun detachFrom(parent: MapNode) {
        onRemoved(parent)
    }

    open fun detach() {
        onCleared()
    }
}
