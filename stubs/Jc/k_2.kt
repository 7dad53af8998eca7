// Stands in for the Mapbox Maps SDK's annotation plugin, under its shrunk name Jc.k_2, which no
// registry serves: the map plugin that makes annotation managers.
package Jc

import com.mapbox.maps.plugin.MapPlugin

interface k_2 : MapPlugin
