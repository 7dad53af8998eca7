package app.dashboard

import conversion.convertLength
import conversion.convertSpeed
import app.model.ImperialUnit
import app.model.MetricUnit
import app.support.UserUnitSystem
import app.trip.cache.TripDetailsEntity
import units.LengthScale
import units.SpeedScale

/**
 * Builds trip metrics in the user's units from the current trip details.
 * A placeholder is returned when the metric is disabled or no value is available.
 */
class SpeedMetricComputation {
    /**
     * Returns either AverageSpeed or NoAverageSpeed as Any, so callers must check the type.
     */
    suspend operator fun invoke(
        settings: UserUnitSystem,
        currentTripDetails: TripDetailsEntity?,
        metricUnitsEnabled: Boolean
    ): Any {
        if (!metricUnitsEnabled) {
            return NoAverageSpeed
        }
        // The stored average in kilometres per hour is converted to the user's speed unit, and the
        // Speed keeps that unit next to the number.
        val speedValue = currentTripDetails?.avgSpeedKph?.let {
            convertSpeed(settings.speed, SpeedScale.KILOMETERS_PER_HOUR, it.toDouble())
        } ?: return NoAverageSpeed
        return AverageSpeed(Speed(settings.speed, speedValue))
    }

    suspend fun maxSpeed(
        settings: UserUnitSystem,
        currentTripDetails: TripDetailsEntity?,
        metricUnitsEnabled: Boolean
    ): Any {
        if (!metricUnitsEnabled) {
            return NoMaxSpeed
        }
        // Same conversion as the average, applied to the trip's maximum speed in kilometres per
        // hour.
        val speedValue = currentTripDetails?.maxSpeedKph?.let {
            convertSpeed(settings.speed, SpeedScale.KILOMETERS_PER_HOUR, it.toDouble())
        } ?: return NoMaxSpeed
        return MaxSpeed(Speed(settings.speed, speedValue))
    }

    suspend fun tripDistance(
        settings: UserUnitSystem,
        currentTripDetails: TripDetailsEntity?,
        metricUnitsEnabled: Boolean
    ): Any {
        // A missing trip is checked here explicitly, because distanceMeters below is read without
        // a null-safe call.
        if (!metricUnitsEnabled || currentTripDetails == null) {
            return NoTripDistance
        }
        val targetUnit = settings.distance
        // This when is an expression and must be exhaustive, so a new distance unit kind needs its
        // own branch here.
        val lengthUnit = when (targetUnit) {
            is MetricUnit -> LengthScale.KILOMETER
            is ImperialUnit -> LengthScale.MILE
        }
        // Metres are converted to kilometres or miles; for example, 5000 metres becomes 5
        // kilometres for a metric user.
        val distanceValue = convertLength(lengthUnit, LengthScale.METER, currentTripDetails.distanceMeters)
        return TripDistance(Distance(distanceValue, targetUnit))
    }
}
