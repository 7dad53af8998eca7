// Stands in for the Mapbox Maps Compose extension's map applier (no registry serves the SDK): the
// applier of a map composition, holding the MapView the composition's nodes belong to and keeping
// each node's children in order.
package map

import androidx.compose.runtime.AbstractApplier
import com.mapbox.maps.MapView

class MapViewApplier(val mapView: MapView) : AbstractApplier<Any>(mapView) {
    private val children = HashMap<Any, MutableList<Any>>()

    private fun childrenOf(node: Any): MutableList<Any> = children.getOrPut(node) { ArrayList() }

    override fun insertTopDown(index: Int, instance: Any) {
        childrenOf(current).add(index, instance)
    }

    override fun insertBottomUp(index: Int, instance: Any) {
        // Nodes are kept on the way down only.
    }

    override fun remove(index: Int, count: Int) {
        val list = childrenOf(current)
        repeat(count) { children.remove(list.removeAt(index)) }
    }

    override fun move(from: Int, to: Int, count: Int) {
        childrenOf(current).move(from, to, count)
    }

    override fun onClear() {
        children.clear()
    }
}
