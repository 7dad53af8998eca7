/*
 * Full record of one finished trip: the recorded location points plus totals and averages.
 * Duration, distance and average speed are always present; the event link, torque, cadence,
 * altitude, CO2 and top-speed figures may be null when not available.
 */
package app.location

import app.dashboard.Altitude
import app.dashboard.RouteCost
import app.dashboard.RpmValue
import app.dashboard.Speed
import app.dashboard.Torque
import app.dashboard.Weight
import java.time.LocalDateTime
import kotlin.time.Duration

data class TripDetails(val id: Long, val eventId: Long?, val startDateTime: LocalDateTime, val averageTorque: Torque?, val averageCadence: RpmValue?, val totalAscent: Altitude?, val totalDescent: Altitude?, val maxAltitude: Altitude?, val minAltitude: Altitude?, val co2Saved: Weight?, val dataPoints: List<LocationPoint>, val duration: Duration, val distance: RouteCost, val averageSpeed: Speed, val maxSpeed: Speed?)
