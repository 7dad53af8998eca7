/*
 * Builds the route selection screen as a weighted map area above a bottom panel, both driven by
 * one RouteSelectMapState read from a State holder. User actions go to the view model's handlers.
 * The map fades in once an initial location exists, and the panel appears only after
 * initialization.
 */
package app.map.route2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.map3.MapWithInitialLocation
import app.trip.cache.AnimatedVisibilityFading
import app.ui.components.Spacing
import app.ui.route.RouteSelectPanel

@Composable
internal fun RouteSelectContent(
    stateHolder: State<RouteSelectMapState>,
    callbacks: RouteSelectViewModel,
    innerPadding: PaddingValues,
) {
    Column(modifier = Modifier.padding(innerPadding)) {
        // weight(1f) gives the map box all the height that is left after the panel is measured.
        Box(modifier = Modifier.weight(1f)) {
            AnimatedVisibilityFading(stateHolder.value.initialLocation != null) {
                innerContent(stateHolder, callbacks)
            }
            // The zoom-to-route button sits over the map's bottom-end corner and is shown only
            // while the state asks for it.
            if (stateHolder.value.isZoomToRouteVisible) {
                FloatingActionButton(
                    onClick = { callbacks.onZoomToRouteClicked() },
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(Spacing.medium)
                        .size(Spacing.fabSize),
                    shape = CircleShape,
                ) {
                    Icon(Icons.Default.LocationOn, contentDescription = null)
                }
            }
        }
        // The panel's three lambdas go to the previous, next and start-navigation handlers, in
        // that order.
        if (stateHolder.value.isInitialized) {
            RouteSelectPanel(
                stateHolder.value,
                { callbacks.onPreviousRouteClicked() },
                { callbacks.onNextRouteClicked() },
                { callbacks.onStartNavigationClicked() },
            )
        }
    }
}

@Composable
private fun innerContent(
    stateHolder: State<RouteSelectMapState>,
    callbacks: RouteSelectViewModel,
) {
    val state = stateHolder.value
    // Returns early when there is no location, so MapWithInitialLocation never receives null.
    val location = state.initialLocation ?: return
    // Hands the map the route of every candidate, not just the selected one.
    val route = state.routes.map { it.route }
    MapWithInitialLocation(
        location,
        route,
        state.followMode,
        onCurrentLocationClicked = { callbacks.onCurrentLocationClicked() },
    )
}
