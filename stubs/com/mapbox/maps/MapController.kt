// Stands in for the Mapbox Maps SDK's MapController (a map's plugins, found by id), which no
// registry serves: no plugin is registered with the stand-in map.
package com.mapbox.maps

import com.mapbox.maps.plugin.MapPlugin
import com.mapbox.maps.plugin.delegates.MapPluginProviderDelegate

class MapController : MapPluginProviderDelegate {
    override fun <T : MapPlugin> getPlugin(id: String): T? = null
}
