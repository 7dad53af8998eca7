// Stands in for the Mapbox Maps SDK's MapboxMap camera calls (setCamera, cameraState), which no
// registry serves: the camera is only remembered per map, nothing is drawn.
package com.mapbox.maps

import com.mapbox.geojson.Point
import java.util.WeakHashMap

private val cameras = WeakHashMap<MapboxMap, CameraState>()

/** The map's camera, starting at 0,0 with no padding, zoom, bearing or pitch. */
val MapboxMap.cameraState: CameraState
    get() = synchronized(cameras) {
        cameras[this] ?: CameraState(Point.fromLngLat(0.0, 0.0), EdgeInsets(0.0, 0.0, 0.0, 0.0), 0.0, 0.0, 0.0)
    }

/** Applies the parts of [options] that are set; the others keep their current values. */
fun MapboxMap.setCamera(options: CameraOptions) {
    val current = cameraState
    val next = CameraState(
        options.center ?: current.center,
        options.padding ?: current.padding,
        options.zoom ?: current.zoom,
        options.bearing ?: current.bearing,
        options.pitch ?: current.pitch,
    )
    synchronized(cameras) { cameras[this] = next }
}
