package mapping

import app.map2.LatLngUtils
import app.model.LatLng
import com.mapbox.geojson.Point

/** The map point at this position. */
fun LatLng.toPoint(): Point = LatLngUtils.toPoint(this)
