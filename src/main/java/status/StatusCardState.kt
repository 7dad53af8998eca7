package status

import java.time.LocalDateTime
import kotlin.time.Duration

/** A trip's timing as the status card shows it: its start, its duration, its route's name and the time elapsed so far. */
data class TripTiming(
    val start: LocalDateTime,
    val duration: Duration,
    val route: String?,
    val elapsed: Duration?,
)

/**
 * The status card's state (app.tasks.ComposeHelpers.showStatusCard): the trip's timing when there
 * is one, its warnings (drawn only while [showWarnings] is set) and the card's further lines.
 */
data class StatusCardState(
    val details: TripTiming? = null,
    val showWarnings: Boolean = false,
    val warnings: List<String> = emptyList(),
    val lines: List<String> = emptyList(),
)
