// Stands in for the Mapbox Maps SDK's location component plugin and its MapView accessor
// (MapView.location, under this invented package), which no registry serves: one plugin per map
// view, keeping its settings and passing positions set on it to its listeners.
package app.map.plugins

import app.map.settings.LocationSettings
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArraySet

/** Told each new position of the location puck (the app's name for it: app.flow2.PointCallback). */
typealias OnIndicatorPositionChangedListener = app.flow2.PointCallback

class LocationComponentPlugin {
    var settings: LocationSettings = LocationSettings()
        private set

    private val positionListeners = CopyOnWriteArraySet<OnIndicatorPositionChangedListener>()

    fun updateSettings(settings: LocationSettings) {
        this.settings = settings
    }

    fun addPositionListener(listener: OnIndicatorPositionChangedListener) {
        positionListeners.add(listener)
    }

    fun removePositionListener(listener: OnIndicatorPositionChangedListener) {
        positionListeners.remove(listener)
    }

    /** Passes the puck's new position to every listener. */
    fun onPositionChanged(point: Point) {
        positionListeners.forEach { it.onPoint(point) }
    }
}

private val plugins = WeakHashMap<MapView, LocationComponentPlugin>()

fun locationPlugin(view: MapView): LocationComponentPlugin = synchronized(plugins) {
    plugins.getOrPut(view) { LocationComponentPlugin() }
}

/** Location settings with the puck shown or hidden. */
fun locationSettings(enabled: Boolean): LocationSettings = LocationSettings(enabled = enabled)
