// Stands in for the Mapbox Maps Compose extension's MapApplier (no registry serves Mapbox) under
// the shrunk name dc.c_2: the applier of the layer nodes composed inside the map, d its MapView.
// A layer node is added to the style when inserted.
package dc

import androidx.compose.runtime.AbstractApplier
import com.mapbox.maps.MapView

class c_2(@JvmField val d: MapView) : AbstractApplier<Any>(d) {
    private val children = HashMap<Any, MutableList<Any>>()

    private fun nodes(): MutableList<Any> = children.getOrPut(current) { mutableListOf() }

    override fun insertTopDown(index: Int, instance: Any) {
        nodes().add(index, instance)
        (instance as? pc.f_2)?.attach()
    }

    override fun insertBottomUp(index: Int, instance: Any) {}

    override fun remove(index: Int, count: Int) = nodes().remove(index, count)

    override fun move(from: Int, to: Int, count: Int) = nodes().move(from, to, count)

    override fun onClear() = children.clear()
}
