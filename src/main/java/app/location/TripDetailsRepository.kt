/*
 * Writes a cached trip into the trip store as two parts: one summary row and a list of location
 * point rows. The trip's start time in seconds serves as the summary's id and as the owning key on
 * every point, so both writes must use the same value. Distance comes from the cache when it is
 * non-zero, otherwise from the points themselves. Average speed, torque and cadence are derived
 * while the summary row is built.
 */
package app.location

import app.trip.cache.LocationPointEntity
import app.trip.cache.TripCache
import app.trip.cache.TripDao
import app.trip.cache.TripDaoHolder
import app.trip.cache.TripDetailsEntity
import app.trip.cache.UiHelpers
import javax.inject.Inject

class TripDetailsRepository @Inject constructor(
    private val tripDetailsDao: TripDao,
    private val locationPointDao: TripDaoHolder
) {
    /**
     * Stores the trip row first, then its points. Both share startTimeSeconds as the trip id so they
     * stay linked.
     */
    public final suspend fun saveTrip(trip: TripCache): Unit {

        // The entity mapping runs under the lock of the UiHelpers class
        val tripDetailsEntity = synchronized(UiHelpers::class.java) {
            TripDetailsEntity(
                id = trip.startTimeSeconds,
                startTimeSeconds = trip.startTimeSeconds,
                maxSpeedKph = trip.maxSpeed,
                avgSpeedKph = run {
                    // Meters per second times 3.6 gives km/h; for example 9000 m over 1800 s is 5
                    // m/s, or 18 km/h. A duration of zero or less yields 0.0 instead of dividing
                    // by it.
                    val distanceKph = getDistance(trip)
                    val durationKph = trip.durationSeconds
                    if (durationKph <= 0) 0.0 else (distanceKph / durationKph) * (3600.0 / 1000.0)
                },
                avgTorqueNm = trip.torquesNm.takeIf { it.isNotEmpty() }
                    ?.let { list ->
                        list.average()
                    },
                avgCadenceRpm = trip.cadencesRpm.takeIf { it.isNotEmpty() }
                    ?.let { list ->
                        list.average()
                    },
                durationSeconds = trip.durationSeconds,
                distanceMeters = getDistance(trip),
                isSaved = false
            )
        }

        tripDetailsDao.upsertTrip(tripDetailsEntity)
        
        // The list index becomes pointIndex so the points keep their recorded order.
        val locationPointEntities = trip.locationPoints.mapIndexed { index, point ->
            LocationPointEntity(
                trip.startTimeSeconds,
                index,
                point.latitude,
                point.longitude,
                point.altitude
            )
        }
        
        // All points are written in one call after the summary row exists.
        locationPointDao.upsertLocationPoints(locationPointEntities)
    }

    /**
     * A cached distance of exactly 0.0 counts as missing, so the distance is then computed from
     * the trip's location points.
     */
    private fun getDistance(trip: TripCache): Double {
        val distanceMeters = trip.distanceMeters
        return (if (distanceMeters == 0.0) null else distanceMeters)
            ?: trip.locationPoints.totalDistance()
    }
}
