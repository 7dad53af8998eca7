// Stands in for the Mapbox Maps SDK's MapView (the view that shows a map), which no registry
// serves. It is a plain view holding its MapboxMap and its plugins by id (the annotation plugin).
package com.mapbox.maps

import android.content.Context
import android.widget.FrameLayout
import com.mapbox.maps.plugin.MapPlugin
import com.mapbox.maps.plugin.delegates.MapPluginProviderDelegate

class MapView(context: Context) : FrameLayout(context), MapPluginProviderDelegate {
    private val mapboxMap = MapboxMap()
    private val plugins = hashMapOf<String, MapPlugin>("MAPBOX_ANNOTATION_PLUGIN_ID" to Mc.i())

    fun getMapboxMap(): MapboxMap = mapboxMap

    @Suppress("UNCHECKED_CAST")
    override fun <T : MapPlugin> getPlugin(id: String): T? = plugins[id] as T?
}
