package screen

import java.time.LocalDateTime

/**
 * The map-cache screen's state: [lastUpdated] is when the cache was last updated (null when never),
 * [isUpdating] whether an update is running, [isLoading] whether the screen waits for its first
 * status. Under its shrunk name the loading flag is read as [d].
 */
data class ScreenState(
    val lastUpdated: LocalDateTime? = null,
    val isUpdating: Boolean = false,
    val isLoading: Boolean = true,
) {
    val d: Boolean get() = isLoading
}

/** The map-cache screen's one-off events. */
sealed interface ScreenEvent {
    /** The user asked for the offline regions. */
    data object OpenOfflineRegions : ScreenEvent

    /** The cache was emptied. */
    data object CacheCleared : ScreenEvent

    /** Emptying the cache failed; [message] is the map SDK's reason. */
    data class ClearFailed(val message: String?) : ScreenEvent
}
