/*
 * Holds one trip's stored summary. Max speed and the three averages may be null; distance may not.
 */
package app.trip.cache

data class TripDetailsEntity(
  val id: Long,
  val startTimeSeconds: Long,
  val maxSpeedKph: Double?,
  val avgSpeedKph: Double?,
  val avgTorqueNm: Double?,
  val avgCadenceRpm: Double?,
  val durationSeconds: Long,
  val distanceMeters: Double,
  val isSaved: Boolean,
)
