/*
 * Rebuilds the locally stored unsaved trip as a TripDetails for display, or returns null when none
 * is stored. It reads the trip and its location points from the DAOs and hands both to
 * UnsavedTripRepository. It then converts distance and speeds from their stored metric values into
 * the unit system the user has currently chosen.
 */
package app.location

import app.core2.MultiAdapter
import app.dashboard.RouteCost
import app.dashboard.RpmValue
import app.dashboard.Speed
import app.dashboard.Torque
import app.model.ImperialUnit
import app.model.MetricUnit
import app.trip.cache.UiHelpers
import app.trip.cache.UnsavedTripRepository
import app.trip.cache.getPoints
import app.trip.cache.getUnsavedTrip
import conversion.convertLength
import conversion.convertSpeed
import trips.LocationPointDao
import trips.TripDetailsDao
import units.LengthScale
import units.SpeedScale
import kotlinx.coroutines.flow.first
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class UnsavedTripLoader(
    private val unsavedTripRepository: UnsavedTripRepository,
    private val tripDetailsDao: TripDetailsDao,
    private val userUnitProvider: MultiAdapter,
    private val locationPointDao: LocationPointDao
) {
    suspend fun loadUnsavedTrip(): TripDetails? {
        // No unsaved trip means null, and the repository is left unchanged.
        val trip = tripDetailsDao.getUnsavedTrip() ?: return null
        val pointEntities = locationPointDao.getPoints(trip.id)
        // Stores the raw trip and point entities as a pair before any conversion, so the
        // repository is set even if a later step throws.
        unsavedTripRepository.setUnsavedTrip(trip to pointEntities)
        val points = pointEntities.map { pointEntity ->
            LocationPoint(
                pointEntity.latitude,
                pointEntity.longitude,
                pointEntity.altitudeMeters
            )
        }
        // Only the first unit system emitted is used, so later changes do not update this result.
        val userUnitSystem = (userUnitProvider.delegate as MultiAdapter).userUnitFlow().first()
        val startDate = UiHelpers.epochSecondsToLocalDateTime(trip.startTimeSeconds)
        val duration = trip.durationSeconds.toDuration(DurationUnit.SECONDS)
        // Converts metres to kilometres; for example, 5000 metres gives 5.
        val rawDistanceKm = trip.distanceMeters / 1000
        val distanceUnit = userUnitSystem.distance
        // Stored distances are in kilometres; convert to the user's unit
        val targetLengthUnit = when (distanceUnit) {
            is MetricUnit -> LengthScale.KILOMETER
            is ImperialUnit -> LengthScale.MILE
        }
        val distance = RouteCost(
            convertLength(targetLengthUnit, LengthScale.KILOMETER, rawDistanceKm),
            distanceUnit
        )
        val speedUnit = userUnitSystem.speed
        // A missing average speed becomes 0 in the user's unit, while a missing maximum speed
        // leaves maxSpeed null.
        val averageSpeed = Speed(
            speedUnit,
            convertSpeed(speedUnit, SpeedScale.KILOMETERS_PER_HOUR, trip.avgSpeedKph ?: 0.0)
        )
        val maxSpeed = trip.maxSpeedKph?.let {
            Speed(speedUnit, convertSpeed(speedUnit, SpeedScale.KILOMETERS_PER_HOUR, it.toDouble()))
        }
        // Torque and cadence stay null when the trip has none.
        val consumption = trip.avgTorqueNm?.let { Torque(it) }
        val emission = trip.avgCadenceRpm?.let { RpmValue(it) }
        // Fields with no source in the stored trip are passed as null.
        return TripDetails(
            trip.id,
            null,
            startDate,
            consumption,
            emission,
            null,
            null,
            null,
            null,
            null,
            points,
            duration,
            distance,
            averageSpeed,
            maxSpeed
        )
    }
}
