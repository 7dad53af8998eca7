// Stands in for the Mapbox Maps SDK's viewport plugin, which no registry serves.
package com.mapbox.maps.plugin.viewport

import com.mapbox.maps.plugin.MapPlugin

interface ViewportPlugin : MapPlugin
