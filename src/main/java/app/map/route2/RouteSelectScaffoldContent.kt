/*
 * Lays out the route panel controls: a full-width row for switching routes, with the distance
 * centered, and a start-navigation button below it. The callbacks arrive as slots: topSlot drives
 * the previous button, bottomSlot the next one, and contentSlot the start button.
 */
package app.map.route2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.components.Spacing
import app.ui.route.NextRouteButton
import app.ui.route.PreviousRouteButton
import app.ui.route.RouteDistanceText
import app.ui.route.StartNavigationButton

@Composable
internal fun RouteSelectScaffoldContent(
    contentSlot: () -> Unit,
    state: RouteSelectMapState,
    topSlot: () -> Unit,
    bottomSlot: () -> Unit,
) {
    // Medium spacing both pads the column and separates the switcher row from the start button.
    Column(
        modifier = Modifier.padding(Spacing.medium),
        verticalArrangement = Arrangement.spacedBy(Spacing.medium),
    ) {
        // Route switcher row: previous button, distance, next button
        Box(modifier = Modifier.fillMaxWidth()) {
            // The previous and next buttons are left out rather than disabled when unavailable,
            // while the distance text stays centered either way.
            if (state.isPreviousEnabled) {
                PreviousRouteButton(Modifier.align(Alignment.CenterStart), topSlot)
            }
            RouteDistanceText(Modifier.align(Alignment.Center), state.routeDistance)
            if (state.isNextEnabled) {
                NextRouteButton(Modifier.align(Alignment.CenterEnd), bottomSlot)
            }
        }
        StartNavigationButton(contentSlot)
    }
}
