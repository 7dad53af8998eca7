// Stands in for the Mapbox navigation viewport's overview options (under this invented name): the
// geometry to fit, the padding of the camera and of the geometry, the largest zoom and an offset.
package app.camera.fit

import com.mapbox.geojson.Geometry
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.ScreenCoordinate

class FitOptions(
    val geometry: Geometry,
    val padding: EdgeInsets,
    val coordinatesPadding: EdgeInsets?,
    val maxZoom: Double?,
    val offset: ScreenCoordinate?,
)
