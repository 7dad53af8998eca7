package app.map2

import app.model.LatLng
import com.mapbox.geojson.Point

/**
 * Conversions between the app's LatLng and the map's types.
 */
object LatLngUtils {
    fun toPoint(latLng: LatLng): Point = Point.fromLngLat(latLng.longitude, latLng.latitude)

    @androidx.compose.runtime.Composable
    fun toEdgeInsets(padding: androidx.compose.foundation.layout.PaddingValues) = insetsFor(padding)
}
