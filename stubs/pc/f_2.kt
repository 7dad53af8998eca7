// Stands in for the Mapbox Maps Compose extension's LayerNode (no registry serves Mapbox) under
// the shrunk name pc.f_2: one style layer of type c with id d on source e, g the properties set
// on it, a the style it lives in.
package pc

import com.mapbox.bindgen.Value
import com.mapbox.maps.MapboxStyleManager
import kotlinx.coroutines.CoroutineScope

class f_2(
    @JvmField val a: MapboxStyleManager,
    @JvmField val c: String,
    layerId: String,
    @JvmField var e: uc.d_2,
    @JvmField val b: CoroutineScope,
) {
    @JvmField var d: String = layerId
    @JvmField val g: HashMap<String, Value> = HashMap()

    /** Adds the layer to the style on its source, with the properties set so far. */
    fun attach() {
        val parameters = HashMap(g)
        parameters["id"] = Value(d)
        parameters["type"] = Value(c)
        parameters["source"] = Value(e.sourceId)
        a.addStyleLayer(Value(parameters), null)
    }

    fun updateSource(source: uc.d_2) {
        if (source === e) return
        e = source
        attach()
    }

    fun updateLayerId(layerId: String) {
        if (layerId == d) return
        d = layerId
        attach()
    }

    fun setProperty(name: String, value: Value) {
        g[name] = value
        a.setStyleLayerProperty(d, name, value)
    }
}
