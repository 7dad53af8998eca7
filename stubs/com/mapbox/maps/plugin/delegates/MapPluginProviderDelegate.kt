// Stands in for the Mapbox Maps SDK's MapPluginProviderDelegate (finds a map's plugins by id),
// which no registry serves.
package com.mapbox.maps.plugin.delegates

import com.mapbox.maps.plugin.MapPlugin

interface MapPluginProviderDelegate {
    fun <T : MapPlugin> getPlugin(id: String): T?
}
