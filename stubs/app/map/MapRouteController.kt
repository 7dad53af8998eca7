// Stands in for the Mapbox Maps SDK's viewport (MapView.viewport, invented name
// app.map.mapRouteController): the map view's viewport plugin stand-in.
package app.map

import app.map.viewport.getViewport
import app.map.viewport.plugin.ViewportPluginImpl
import com.mapbox.maps.MapView

fun mapRouteController(view: MapView): ViewportPluginImpl = getViewport(view) as ViewportPluginImpl
