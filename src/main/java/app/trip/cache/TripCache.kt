package app.trip.cache

import app.location.LocationPoint

/**
 * maxSpeed and distanceMeters may be null.
 */
data class TripCache(val startTimeSeconds: Long, val durationSeconds: Long, val maxSpeed: Double?, val torquesNm: List<Double>, val cadencesRpm: List<Double>, val locationPoints: List<LocationPoint>, val distanceMeters: Double?)
