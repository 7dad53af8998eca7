package sections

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

/** The finished trip in its plainest form: the trip, progress while loading, Save and Discard. */
internal fun SectionWithActions(
    modifier: Modifier,
    state: TripCompleteState,
    onSave: TripCompleteCallback?,
    onDiscard: TripCompleteCallback?,
    composer: Composer,
    changed: Int,
) = invokeComposable(composer) {
    Column(modifier) {
        state.trip?.let { Text(it.toString()) }
        if (state.isLoadingVisible) CircularProgressIndicator()
        Button(onClick = { onSave?.invoke() }, enabled = !state.isLoadingVisible) { Text(SAVE_LABEL) }
        TextButton(onClick = { onDiscard?.invoke() }) { Text(DISCARD_LABEL) }
    }
}

// No resource holds these texts: guesses.
private const val SAVE_LABEL = "Save"
private const val DISCARD_LABEL = "Discard"
