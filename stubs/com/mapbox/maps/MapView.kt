// Stands in for the Mapbox Maps SDK's MapView (the view that shows a map), which no registry
// serves. It is a plain view holding its MapboxMap, its plugins by id (the annotation plugin) and the
// MapInitOptions it was made with, and whether it is started or destroyed (nothing is drawn).
package com.mapbox.maps

import android.content.Context
import android.widget.FrameLayout
import com.mapbox.maps.plugin.MapPlugin
import com.mapbox.maps.plugin.delegates.MapPluginProviderDelegate

class MapView(context: Context) : FrameLayout(context), MapPluginProviderDelegate {
    private val mapboxMap = MapboxMap()

    /** The options it was made with, when made from MapInitOptions. */
    var mapInitOptions: MapInitOptions? = null
        private set

    constructor(context: Context, mapInitOptions: MapInitOptions) : this(context) {
        this.mapInitOptions = mapInitOptions
    }

    /** Whether the map is started (between onStart and onStop), and whether it was destroyed. */
    var isStarted = false
        private set
    var isDestroyed = false
        private set

    fun onStart() {
        isStarted = true
    }

    fun onStop() {
        isStarted = false
    }

    fun onDestroy() {
        isStarted = false
        isDestroyed = true
    }

    private val plugins = hashMapOf<String, MapPlugin>("MAPBOX_ANNOTATION_PLUGIN_ID" to Mc.i())

    fun getMapboxMap(): MapboxMap = mapboxMap

    @Suppress("UNCHECKED_CAST")
    override fun <T : MapPlugin> getPlugin(id: String): T? = plugins[id] as T?
}
