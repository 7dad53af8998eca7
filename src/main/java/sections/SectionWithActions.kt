package sections

import app.trip2.TripSummaryLambda
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import app.trip.TripCompleteState
import tripcomplete.TripCompleteCallback

/** The finished trip: its summary card, progress while loading, Save and Discard. */
internal fun SectionWithActions(
    modifier: Modifier,
    state: TripCompleteState,
    onSave: TripCompleteCallback?,
    onDiscard: TripCompleteCallback?,
    composer: Composer,
    changed: Int,
) = invokeComposable(composer) {
    Column(modifier) {
        // The trip's summary card (the first commit's TripSummaryLambda): time range, duration, distance, average speed.
        state.trip?.let { trip ->
            val elapsed = trip.duration.inWholeSeconds
            TripSummaryLambda(trip.startDateTime, trip.startDateTime.plusSeconds(elapsed), elapsed, trip.distance, trip.averageSpeed, 0).invoke()
        }
        if (state.isLoadingVisible) CircularProgressIndicator()
        Button(onClick = { onSave?.invoke() }, enabled = !state.isLoadingVisible) { Text(SAVE_LABEL) }
        TextButton(onClick = { onDiscard?.invoke() }) { Text(DISCARD_LABEL) }
    }
}

// No resource holds these texts: guesses.
private const val SAVE_LABEL = "Save"
private const val DISCARD_LABEL = "Discard"
