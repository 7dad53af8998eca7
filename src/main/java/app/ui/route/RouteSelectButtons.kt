/*
 * Supplies the route select screen's separate controls: arrows that step through the offered
 * routes, a distance label and a full-width start button. Each button only forwards its click to
 * the callback it is given, and every label and content description comes from a string resource,
 * so they follow the device language.
 */
package app.ui.route

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import app.dashboard.RouteCost
import app.model.MetricUnit

/** Switches to the previous offered route. */
@Composable
fun PreviousRouteButton(modifier: Modifier, onClick: () -> Unit) {
    IconButton(onClick = onClick, modifier = modifier) {
        // The button shows only an icon, so this description is its label for screen readers.
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.previous_route))
    }
}

/** Switches to the next offered route. */
@Composable
fun NextRouteButton(modifier: Modifier, onClick: () -> Unit) {
    IconButton(onClick = onClick, modifier = modifier) {
        Icon(Icons.AutoMirrored.Filled.ArrowForward, contentDescription = stringResource(R.string.next_route))
    }
}

/** The selected route's length with one decimal in its unit; empty while no route is selected. */
@Composable
fun RouteDistanceText(modifier: Modifier, distance: RouteCost?) {
    // The unit picks the resource: a MetricUnit shows kilometres, any other unit miles. The value
    // is only formatted, not converted, and the default locale sets the separator, so 12.36
    // becomes 12.4 in either unit.
    val text = when {
        distance == null -> ""
        distance.unit is MetricUnit -> stringResource(R.string.route_distance_kilometers, "%.1f".format(distance.value))
        else -> stringResource(R.string.route_distance_miles, "%.1f".format(distance.value))
    }
    Text(text = text, modifier = modifier, style = MaterialTheme.typography.titleMedium)
}

/** Starts turn-by-turn navigation along the selected route. */
@Composable
fun StartNavigationButton(onClick: () -> Unit) {
    // Full width, so the start button spans the whole panel below the map.
    Button(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        Text(stringResource(R.string.start_navigation))
    }
}
