package map

import java.time.LocalDateTime

/**
 * The view model starts with null lastMoved and isBleConnected false.
 */
data class MapInfoState(
    val lastMoved: LocalDateTime?,
    val isBleConnected: Boolean,
) {
    /** The same two values under the shrunk names the lowered status panel reads. */
    val a: LocalDateTime? get() = lastMoved
    val b: Boolean get() = isBleConnected
}
