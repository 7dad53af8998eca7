// Stands in for the Mapbox Maps SDK's Plugin (a map plugin by id, with its instance when it is a
// custom one), which no registry serves. Jc.p_2 is its shrunk name.
package com.mapbox.maps.plugin

data class Plugin(val id: String, val instance: MapPlugin? = null)
