package Q5

import java.time.LocalDateTime

/**
 * The map cache's status as the map-cache screen shows it: [a] when the cache was last updated
 * (null when never), [b] whether an update is running (the time is hidden meanwhile).
 */
data class e_2(@JvmField val a: LocalDateTime?, @JvmField val b: Boolean)
