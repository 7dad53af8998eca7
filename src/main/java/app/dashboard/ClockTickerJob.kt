/*
 * Emits the current local time as hour:minute:second text once per second.
 */
package app.dashboard

import java.time.LocalTime
import java.time.format.DateTimeFormatter
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class ClockTickerJob(private val scope: FlowCollector<Clock>) {
    suspend fun run() {
        // The loop only ends when the coroutine is cancelled, which delay below detects.
        while (true) {
            val formatter = DateTimeFormatter.ofPattern("HH:mm:ss")
            val formatted = LocalTime.now().format(formatter)
            // The first tick is sent at once, before any wait.
            scope.emit(Clock(formatted))
            delay(1.seconds)
        }
    }
}
