// Stands in for Kotlin's math rounding (kotlin.math.roundToLong) under the name the merged task holder uses,
// beside the app's location-to-point conversion the holder calls through the same name.
package mathutil

import android.location.Location
import geo.GeoPoint
import kotlin.math.roundToLong

object MathUtils {
    @JvmStatic
    fun roundToLong(value: Double): Long = value.roundToLong()

    @JvmStatic
    fun toGeoPoint(location: Location): GeoPoint = GeoPoint(location.latitude, location.longitude)
}
