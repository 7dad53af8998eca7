// Stands in for Play services location's request types under their shrunk names in s9: m_2 builds a
// LastLocationRequest, p_2 is LocationRequest.Builder; both hand on to the real builders.
package s9

import com.google.android.gms.location.LastLocationRequest
import com.google.android.gms.location.LocationRequest

/** LastLocationRequest(maxUpdateAgeMillis, granularity, bypass, impersonation). */
fun m_2(maxUpdateAgeMillis: Long, granularity: Int, bypass: Boolean, impersonation: Any?): LastLocationRequest =
    LastLocationRequest.Builder().setMaxUpdateAgeMillis(maxUpdateAgeMillis).setGranularity(granularity).build()

/** LocationRequest.Builder(priority, intervalMillis). */
class p_2(priority: Int, intervalMillis: Long) {
    private val builder = LocationRequest.Builder(priority, intervalMillis)

    /** The smallest displacement between updates, in metres (setMinUpdateDistanceMeters). */
    @JvmField var g: Float = 0f

    /** setMinUpdateIntervalMillis. */
    fun d(minUpdateIntervalMillis: Long) { builder.setMinUpdateIntervalMillis(minUpdateIntervalMillis) }

    /** setMaxUpdateAgeMillis. */
    fun c(maxUpdateAgeMillis: Long) { builder.setMaxUpdateAgeMillis(maxUpdateAgeMillis) }

    /** build. */
    fun a(): LocationRequest = builder.setMinUpdateDistanceMeters(g).build()
}
