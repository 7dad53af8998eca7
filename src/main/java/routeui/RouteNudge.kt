/*
 * Draws the route nudge from RouteNudgeState and reports each tap as a RouteNudgeEvent.
 * RouteViewModel.onNudgeEvent hides the nudge on either event, and only Open also sends
 * RouteEffect.OpenRoute.
 */
package routeui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import routestate.RouteNudgeEvent
import routestate.RouteNudgeState

/** The route nudge: a button that opens the route and one that dismisses the nudge. */
@Composable
fun RouteNudge(state: RouteNudgeState, onEvent: (RouteNudgeEvent) -> Unit) {
    // Returning early emits nothing, so a hidden nudge takes no space in its parent.
    if (!state.isVisible) return
    Row(Modifier.fillMaxWidth()) {
        Button(onClick = { onEvent(RouteNudgeEvent.Open) }) { Text(stringResource(R.string.start_navigation)) }
        TextButton(onClick = { onEvent(RouteNudgeEvent.Dismiss) }) { Text(stringResource(R.string.close)) }
    }
}
