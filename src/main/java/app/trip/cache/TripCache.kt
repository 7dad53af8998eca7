package app.trip.cache

import com.valberex.core.trip.data.TripLocationPointDto

/**
 * The sample lists may hold null entries, and maxSpeed and distanceMeters may be null.
 */
data class TripCache(val startTimeSeconds: Long, val durationSeconds: Long, val maxSpeed: Double?, val torquesNm: ArrayList<Double?>, val cadencesRpm: ArrayList<Double?>, val locationPoints: ArrayList<TripLocationPointDto>, val distanceMeters: Double?)
