/*
 * Shows a map preview of directions routes, drawn as one black polyline, with scrolling and
 * zooming turned off. showRoutes keeps saveable map state and asks it to fit the routes inside the
 * padding once. It copies the state's loaded flag into routeConflict each time the camera changes.
 * A fading scrim covers the map while routeConflict is false.
 */
package app.map2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.mapview.MapboxMap
import app.mapview.state.MapboxMapState
import app.ui.animation.AnimatedVisibilityFading
import app.ui.components.Spacing
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.maps.extension.compose.annotation.generated.PolylineAnnotation
import com.mapbox.maps.extension.compose.annotation.generated.rememberPolylineAnnotationState
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin

/**
 * The same 16 dp inset applies on all four sides and is converted to edge insets when fitting the
 * routes.
 */
val contentPadding = PaddingValues(16.dp)

@Composable
fun showRoutes(route: List<DirectionsRoute>) {
    val mapboxMapState = rememberSaveable(saver = MapboxMapState.Saver) { MapboxMapState() }
    val routeConflict = remember { mutableStateOf(false) }
    val insets = contentPadding.toEdgeInsets()

    // Keyed on Unit, so the fit runs only once, when showRoutes enters composition; a different
    // route list passed later does not refit the camera.
    LaunchedEffect(Unit) {
        mapboxMapState.fitRoutes(route, insets)
    }

    // Re-evaluated whenever the camera state changes
    val camera = mapboxMapState.cameraState.value
    // Keyed on the camera value, so each camera change relaunches the effect and refreshes
    // routeConflict from isLoaded.
    LaunchedEffect(camera) {
        routeConflict.value = mapboxMapState.isLoaded
    }

    // The width is 1.75 times the height, so a panel 350 dp wide is 200 dp tall.
    Box(modifier = Modifier.aspectRatio(1.75F).clip(RoundedCornerShape(Spacing.medium))) {
        // The map is the first child of the Box, so the scrim added after it is drawn on top of
        // it.
        MapboxMap(
            scrollEnabled = false,
            zoomEnabled = false,
            state = mapboxMapState,
        ) {
            routeSummary(route)
        }

        // Covers the map until it is ready
        toggleVisible(!routeConflict.value)
    }
}

@Composable
fun toggleVisible(visible: Boolean) {
    AnimatedVisibilityFading(visible = visible, content = MapContentLambda.fadingScrim)
}

@Composable
fun routeSummary(directionsRoute: List<DirectionsRoute>) {
    // Every route goes into a single annotation through toLinePoints, 4 wide with round joins; the
    // click handler does nothing but return false.
    PolylineAnnotation(
        points = toLinePoints(directionsRoute),
        onClick = { false },
        polylineAnnotationState = rememberPolylineAnnotationState {
            lineWidth = 4.0
            lineJoin = LineJoin.ROUND
            lineColor = Color.Black
        },
    )
}
