// Stands in for the Mapbox Maps SDK's style Layer, which no registry serves: a layer's id, type,
// source and properties, added to a style through its MapboxStyleManager. The shrunk field c the
// code reads holds the properties as the style returned them.
package com.mapbox.maps.extension.style.layers

import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.None
import com.mapbox.bindgen.Value
import com.mapbox.maps.LayerPosition
import com.mapbox.maps.MapboxStyleManager

abstract class Layer(val layerId: String, val sourceId: String?) {
    abstract fun getType(): String

    var delegate: MapboxStyleManager? = null

    @JvmField
    var c: Value? = null

    /** The layer's properties as the style takes them: id, type, source and the rest. */
    open fun getCachedLayerProperties(): HashMap<String, Value> {
        @Suppress("UNCHECKED_CAST")
        val properties = HashMap((c?.contents as? Map<String, Value>) ?: emptyMap())
        properties["id"] = Value(layerId)
        properties["type"] = Value(getType())
        sourceId?.let { properties["source"] = Value(it) }
        return properties
    }

    fun bindTo(style: MapboxStyleManager, position: LayerPosition? = null): Expected<String, None> {
        delegate = style
        return style.addStyleLayer(Value(getCachedLayerProperties()), position)
    }

    fun bindPersistentlyTo(style: MapboxStyleManager, position: LayerPosition? = null): Expected<String, None> {
        delegate = style
        return style.addPersistentStyleLayer(Value(getCachedLayerProperties()), position)
    }
}
