// Stands in for the Mapbox Maps SDK's MapboxStyleManager (a map style's layers, sources and
// atmosphere), which no registry serves. Nothing is drawn: it keeps the style as it is set, in
// layer order, so the code that builds the style runs and can be followed.
package com.mapbox.maps

import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.ExpectedFactory
import com.mapbox.bindgen.None
import com.mapbox.bindgen.Value

/**
 * Keeps the style as plain maps of ids and properties, and differs from the Mapbox SDK in two
 * ways. getStyleLayerProperty and getStyleSourceProperty report every stored value as CONSTANT,
 * where the SDK reports an expression as EXPRESSION. addPersistentStyleLayer adds an ordinary
 * layer, so MapboxMap.loadStyle clears it with the rest, while the SDK keeps persistent layers
 * across style changes.
 */
open class MapboxStyleManager(shared: MapboxStyleManager? = null) {
    /** Layer ids, bottom to top, each with its properties; a Style shares its map's. */
    val layers: LinkedHashMap<String, HashMap<String, Value>> = shared?.layers ?: LinkedHashMap()
    val sources: LinkedHashMap<String, HashMap<String, Value>> = shared?.sources ?: LinkedHashMap()
    val atmosphere: HashMap<String, Value> = shared?.atmosphere ?: HashMap()
    val projection: HashMap<String, Value> = shared?.projection ?: HashMap()

    private fun ok(): Expected<String, None> = ExpectedFactory.createNone()
    private fun fail(message: String): Expected<String, None> = ExpectedFactory.createError(message)

    @Suppress("UNCHECKED_CAST")
    private fun Value.asMap(): HashMap<String, Value> = HashMap(contents as? Map<String, Value> ?: emptyMap())

    private fun insert(id: String, properties: HashMap<String, Value>, position: LayerPosition?) {
        val ids = layers.keys.toMutableList()
        ids.remove(id)
        val index = when {
            position == null -> ids.size
            position.above != null && position.above in ids -> ids.indexOf(position.above) + 1
            position.below != null && position.below in ids -> ids.indexOf(position.below)
            position.at != null -> position.at.coerceIn(0, ids.size)
            else -> ids.size
        }
        ids.add(index, id)
        val old = HashMap(layers)
        old[id] = properties
        layers.clear()
        ids.forEach { layers[it] = old.getValue(it) }
    }

    fun addStyleLayer(parameters: Value, position: LayerPosition?): Expected<String, None> {
        val properties = parameters.asMap()
        val id = properties["id"]?.contents as? String ?: return fail("layer has no id")
        if (id in layers) return fail("Layer $id already exists")
        insert(id, properties, position)
        return ok()
    }

    fun addPersistentStyleLayer(parameters: Value, position: LayerPosition?): Expected<String, None> =
        addStyleLayer(parameters, position)

    fun moveStyleLayer(layerId: String, position: LayerPosition?): Expected<String, None> {
        val properties = layers[layerId] ?: return fail("Layer $layerId is not in style")
        insert(layerId, properties, position)
        return ok()
    }

    fun setStyleLayerProperty(layerId: String, property: String, value: Value): Expected<String, None> {
        val properties = layers[layerId] ?: return fail("Layer $layerId is not in style")
        properties[property] = value
        return ok()
    }

    fun getStyleLayerProperty(layerId: String, property: String): StylePropertyValue {
        val value = layers[layerId]?.get(property)
        return if (value == null) StylePropertyValue(Value.nullValue(), StylePropertyValueKind.UNDEFINED)
        else StylePropertyValue(value, StylePropertyValueKind.CONSTANT)
    }

    fun getStyleLayerProperties(layerId: String): Expected<String, Value> {
        val properties = layers[layerId] ?: return ExpectedFactory.createError("Layer $layerId is not in style")
        return ExpectedFactory.createValue(Value(HashMap(properties)))
    }

    fun addStyleSource(sourceId: String, properties: Value): Expected<String, None> {
        if (sourceId in sources) return fail("Source $sourceId already exists")
        sources[sourceId] = properties.asMap()
        return ok()
    }

    /** Custom sources are kept with their type and options. */
    private val customSources: LinkedHashMap<String, Any> = shared?.customSources ?: LinkedHashMap()

    fun addStyleCustomGeometrySource(sourceId: String, options: CustomGeometrySourceOptions): Expected<String, None> {
        if (sourceId in sources) return fail("Source $sourceId already exists")
        sources[sourceId] = hashMapOf("type" to Value("custom-geometry"))
        customSources[sourceId] = options
        return ok()
    }

    fun addStyleCustomRasterSource(sourceId: String, options: CustomRasterSourceOptions): Expected<String, None> {
        if (sourceId in sources) return fail("Source $sourceId already exists")
        sources[sourceId] = hashMapOf("type" to Value("custom-raster"))
        customSources[sourceId] = options
        return ok()
    }

    fun styleSourceExists(sourceId: String): Boolean = sourceId in sources

    fun setStyleSourceProperty(sourceId: String, property: String, value: Value): Expected<String, None> {
        val properties = sources[sourceId] ?: return fail("Source $sourceId is not in style")
        properties[property] = value
        return ok()
    }

    fun getStyleSourceProperty(sourceId: String, property: String): StylePropertyValue {
        val value = sources[sourceId]?.get(property)
        return if (value == null) StylePropertyValue(Value.nullValue(), StylePropertyValueKind.UNDEFINED)
        else StylePropertyValue(value, StylePropertyValueKind.CONSTANT)
    }

    fun setStyleAtmosphere(properties: Value): Expected<String, None> {
        atmosphere.clear()
        atmosphere.putAll(properties.asMap())
        return ok()
    }

    fun setStyleProjection(properties: Value): Expected<String, None> {
        projection.clear()
        projection["name"] = properties
        return ok()
    }

    fun setStyleAtmosphereProperty(property: String, value: Value): Expected<String, None> {
        atmosphere[property] = value
        return ok()
    }
}
