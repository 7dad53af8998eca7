/*
 * Summary of one trip; distance and duration may be null, start time not.
 */
package app.location

import app.dashboard.RouteCost
import java.time.LocalDateTime
import kotlin.time.Duration

data class Trip(val id: Long, val eventId: Long, val distance: RouteCost?, val duration: Duration?, val dateTime: LocalDateTime)
