// Stands in for the Mapbox Maps SDK's viewport accessor (MapView.viewport, under this invented
// package), which no registry serves: one viewport plugin per map view.
package app.map.viewport

import app.map.viewport.plugin.ViewportPluginImpl
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.viewport.ViewportPlugin
import java.util.WeakHashMap

private val viewports = WeakHashMap<MapView, ViewportPluginImpl>()

fun getViewport(view: MapView): ViewportPlugin = synchronized(viewports) {
    viewports.getOrPut(view) { ViewportPluginImpl() }
}
