package map

import java.time.LocalDateTime

/**
 * The view model starts with null lastMoved and isBleConnected false.
 */
data class MapInfoState(
    val lastMoved: LocalDateTime?,
    val isBleConnected: Boolean,
)
