/*
 * Writes a location's geometry into two map sources: a 15 m circle polygon around it and a single
 * point at it.
 */
package app.map.overlay

import app.map2.LatLngUtils
import mapbox.style.source.GeoJsonSourceDataWrapper
import map.style.LayerDescriptor
import app.model.LatLng
import app.ui.util.destinationPoint
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon

internal fun updateCircleSources(circleSource: LayerDescriptor, location: LatLng, pointSource: LayerDescriptor) {
    val center = LatLngUtils.toPoint(location)
    val points = mutableListOf<Point>()
    // 64-segment approximation of a 15 m circle around the location
    val segments = 64
    for (i in 0 until segments) {
        // Angles step by 360 / 64 = 5.625 degrees, so i = 0 gives 0 and i = 63 gives 354.375, and
        // 360 is never produced twice.
        val angle = i * 360.0 / segments
        points.add(destinationPoint(center, 15.0, angle, "meters"))
    }
    // GeoJSON polygon rings must be closed, so the first vertex is appended again, giving 65
    // points.
    if (points.isNotEmpty()) points.add(points[0])
    circleSource.data = GeoJsonSourceDataWrapper(Polygon.fromLngLats(listOf(points)))
    pointSource.data = GeoJsonSourceDataWrapper(LatLngUtils.toPoint(location))
}
