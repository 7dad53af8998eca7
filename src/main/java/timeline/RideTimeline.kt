package timeline

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.dashboard.Speed
import java.time.LocalDateTime
import kotlin.time.Duration
import ride.RideMode
import time.formatTime
import ui.RideModeText

/** The ride's timeline: its mode, from start to end time, and how long it took. */
@Composable
fun RideTimeline(start: LocalDateTime, end: LocalDateTime, duration: Duration, mode: RideMode, speed: Speed?) {
    Column {
        RideModeText(mode)
        Text("${formatTime(start.toLocalTime())} - ${formatTime(end.toLocalTime())}", style = MaterialTheme.typography.bodyMedium)
        Text(duration.toString(), style = MaterialTheme.typography.labelMedium)
    }
}
