/*
 * Shows a full-size map that starts centered on a given location at zoom 12 and places one marker
 * per map point. All markers share a single icon. When the route mode holds routes, the camera is
 * fitted to them inside fixed padding. A click reported by the map toggles a local open flag.
 */
package app.map3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import app.map.compose2.MapUiUtils
import app.map2.ViewportCameraState
import app.map.route2.NavRoute
import app.map.route2.NoRoute
import app.map.route2.RouteAction
import app.map.route2.RouteHolder
import app.model.LatLng

import app.map.compose2.MapContent

import app.common.rememberCameraState

object InitialLocationMap {

    /**
     * Applied on every side and converted to edge insets before the camera is fitted, so fitted
     * routes stay inset from the map edges.
     */
    private val defaultContentPadding = PaddingValues(80.dp)

    @Composable
    fun MapWithInitialLocation(
        initialLocation: LatLng,
        mapPoints: ArrayList<MapPoint>,
        zoomMode: RouteAction,
        onClickRoute: NavRoute
    ) {
        // Remembered so the flag survives recomposition; each route click flips it.
        val isOpen = remember {
            mutableStateOf(false)
        }
        val context = LocalContext.current
        val resolvedPadding = MapUiUtils.toEdgeInsets(defaultContentPadding)
        // Built once and remembered, then reused by every marker rather than creating one icon per
        // point.
        val markerIcon = remember {
            mutableStateOf(MapUiUtils.createMarkerIcon(context))
        }

        // Initial camera: centered on initialLocation with zoom 12.0.
        val viewportCameraState = rememberCameraState(
            ViewportCameraState(
                initialCenter = initialLocation,
                initialZoom = 12.0,
            )
        )

        // Reruns whenever zoomMode changes. NoRoute leaves the camera where it is, while a
        // RouteHolder fits the camera to all of its routes within the resolved padding.
        LaunchedEffect(zoomMode) {
            when (zoomMode) {
                NoRoute -> Unit

                is RouteHolder -> {
                    MapUiUtils.fitToCoordinates(
                        viewportCameraState,
                        zoomMode.routes,
                        resolvedPadding,
                        true
                    )
                }
            }
        }

        MapContent(
            modifier = Modifier.fillMaxSize(),
            onClickRoute = {
                isOpen.value = !isOpen.value
            },
            cameraState = viewportCameraState,
            mapProperties = onClickRoute,
            mapContent = {
                mapPoints.forEach { item ->
                    Marker(
                        state = remember(item.latLng) {
                            // This remember is keyed on latLng, so a new latLng at the same index
                            // gives the marker a fresh state at the new position.
                            MarkerState(item.latLng)
                        },
                        title = item.name,
                        snippet = item.vicinity,
                        icon = markerIcon.value,
                    )
                }
            }
        )
    }
}
