/*
 * Holds shared composable lambdas for map content: one no-op block for each of four map scope
 * receivers, and a scrim that fills its area with the theme background. Because they are fixed
 * values in an object, callers get the same lambda instance on every recomposition.
 */
package app.map2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.mapview.area.AreaMapScope
import app.mapview.marker.MarkerMapScope
import app.mapview.route.RouteMapScope
import app.mapview.track.TrackMapScope

object MapContentLambda {

    val emptyRouteMapContent: @Composable RouteMapScope.() -> Unit = {}

    val emptyMarkerMapContent: @Composable MarkerMapScope.() -> Unit = {}

    val emptyAreaMapContent: @Composable AreaMapScope.() -> Unit = {}

    val emptyTrackMapContent: @Composable TrackMapScope.() -> Unit = {}

    // Full-size background that hides whatever lies beneath it
    val fadingScrim: @Composable AnimatedVisibilityScope.() -> Unit = {
        Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background, RectangleShape))
    }
}
