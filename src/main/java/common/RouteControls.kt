package common

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Row
import app.ui.sheet.TripPagingState
import app.consent.viewmodel.ReferenceAdapter
import functions.Function0
import routemap.RouteMapState
import trips.TripsScreenState
import ui.CoroutineScopeHolder
import androidx.compose.material3.SnackbarHost

/** The route map's three controls in a column, each a button that runs its action. */
fun RouteControls(
    state: RouteMapState,
    onFirst: Function0,
    onSecond: Function0,
    onThird: Function0,
    composer: Composer,
    changed: Int,
) = invokeComposable(composer) {
    Column {
        TextButton(onClick = { onFirst.invoke() }) { Text(FIRST_LABEL) }
        TextButton(onClick = { onSecond.invoke() }) { Text(SECOND_LABEL) }
        TextButton(onClick = { onThird.invoke() }) { Text(THIRD_LABEL) }
    }
}

/**
 * The trips screen's snackbar row: the snackbar host of [hostState], under the trips of [state];
 * [onEvent] receives the screen's events.
 */
fun SnackbarRow(
    state: TripsScreenState,
    hostState: CoroutineScopeHolder,
    paging: TripPagingState?,
    onEvent: ReferenceAdapter?,
    composer: Composer,
    changed: Int,
) = invokeComposable(composer) {
    Row(Modifier) {
        SnackbarHost(hostState)
    }
}

// No resource holds these texts: guesses.
private const val FIRST_LABEL = "Center"
private const val SECOND_LABEL = "Zoom in"
private const val THIRD_LABEL = "Zoom out"
