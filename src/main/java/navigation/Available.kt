/*
 * Holds a known location together with when it last changed.
 */
package navigation

import app.model.LatLng
import java.time.LocalDateTime

data class Available(override val location: LatLng, val lastMoved: LocalDateTime) : LocationState
