// Stands in for the Mapbox Maps Compose extension's map node (under this invented name), which no
// registry serves: the base of what its applier attaches to a parent node, detaches and destroys.
package app.node

abstract class ViewNode {
    open fun onAttached(parent: ViewNode) {}

    open fun onDetached(parent: ViewNode) {}

    open fun onDestroy() {}
}
