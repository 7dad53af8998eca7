package app.location

import app.conversion.convertLength
import app.conversion.convertSpeed
import app.core2.MultiAdapter
import app.measure.ConsumptionValue
import app.measure.DistanceValue
import app.measure.EmissionValue
import app.measure.SpeedValue
import app.model.DistanceUnit
import app.model.LengthUnit
import app.model.SpeedScale
import app.trip.cache.LocationPointDao
import app.trip.cache.TripDetailsDao
import app.trip.cache.UnsavedTripRepository
import app.trip.cache.toLocalDateTime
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
        val trip = tripDetailsDao.getUnsavedTrip() ?: return null
        val pointEntities = locationPointDao.getPoints(trip.id)
        // The repository gets the raw trip and point entities before they are mapped.
        unsavedTripRepository.setUnsavedTrip(trip to pointEntities)
        val points = pointEntities.map { pointEntity ->
            LocationPoint(
                pointEntity.latitude,
                pointEntity.longitude,
                pointEntity.altitudeMeters
            )
        }
        // Only the current unit setting is read; later changes do not update this result.
        val userUnitSystem = (userUnitProvider.delegate as MultiAdapter).userUnitFlow().first()
        val startDate = toLocalDateTime(trip.startTimeSeconds)
        val duration = trip.durationSeconds.toDuration(DurationUnit.SECONDS)
        // For example, 2500 m becomes 2.5.
        val rawDistanceKm = trip.distanceMeters / 1000
        val distanceUnit = userUnitSystem.distance
        // Stored distances are in kilometres; convert to the user's unit
        val targetLengthUnit = when (distanceUnit) {
            is DistanceUnit.Metric -> LengthUnit.KILOMETERS
            is DistanceUnit.Imperial -> LengthUnit.MILES
        }
        // Metric keeps the kilometre value unchanged; imperial converts it to miles.
        val distance = DistanceValue(
            convertLength(targetLengthUnit, LengthUnit.KILOMETERS, rawDistanceKm),
            distanceUnit
        )
        val speedUnit = userUnitSystem.speed
        // A missing average speed becomes 0.0 in the user's unit, whereas a missing max speed
        // stays null.
        val averageSpeed = SpeedValue(
            speedUnit,
            convertSpeed(speedUnit, SpeedScale.KILOMETERS_PER_HOUR, trip.averageSpeed ?: 0.0)
        )
        val maxSpeed = trip.maxSpeed?.let {
            SpeedValue(speedUnit, convertSpeed(speedUnit, SpeedScale.KILOMETERS_PER_HOUR, it.toDouble()))
        }
        // Consumption and emission stay null when the trip has none.
        val consumption = trip.consumption?.let { ConsumptionValue(it.toDouble()) }
        val emission = trip.emission?.let { EmissionValue(it.toDouble()) }
        // Fields with no local source are null, and arguments are positional, so their order must
        // follow the TripDetails constructor.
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
