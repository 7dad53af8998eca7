// Stands in for the Mapbox Maps compose extension's MapboxMap composable, which no registry
// serves: it shows a MapView (which draws nothing) and composes the style and the map content for
// that MapView through a map applier, as the real one does; the ornament slots are composed over it.
package com.mapbox.maps.extension.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.mapbox.maps.MapView
import com.mapbox.maps.extension.compose.animation.viewport.MapViewportState
import compose.map.ComposeMapInitOptions
import compose.map.MapState
import map.MapViewApplier

/** Scopes of the ornament slots; their composables draw nothing with the stand-in map. */
object MapCompassScope
object MapScaleBarScope

object MapLogoScope {
    @Composable
    fun Logo() = Unit
}

object MapAttributionScope {
    @Composable
    fun Attribution() = Unit
}

@Composable
fun MapboxMap(
    modifier: Modifier = Modifier,
    composeMapInitOptions: ComposeMapInitOptions? = null,
    compass: @Composable MapCompassScope.() -> Unit = {},
    scaleBar: @Composable MapScaleBarScope.() -> Unit = {},
    logo: @Composable MapLogoScope.() -> Unit = {},
    attribution: @Composable MapAttributionScope.() -> Unit = {},
    mapViewportState: MapViewportState = remember { MapViewportState() },
    mapState: MapState = remember { MapState() },
    style: @Composable () -> Unit = {},
    content: (@Composable MapboxMapScope.() -> Unit)? = null,
) {
    val context = LocalContext.current
    val mapView = remember { MapView(context) }
    val parent = rememberCompositionContext()
    val currentStyle = rememberUpdatedState(style)
    val currentContent = rememberUpdatedState(content)
    // The map's own composition: its nodes are applied to the MapView.
    DisposableEffect(mapView) {
        val composition = Composition(MapViewApplier(mapView), parent)
        composition.setContent {
            currentStyle.value()
            currentContent.value?.invoke(MapboxMapScope(mapView))
        }
        onDispose { composition.dispose() }
    }
    Box(modifier) {
        AndroidView(factory = { mapView })
        MapCompassScope.compass()
        MapScaleBarScope.scaleBar()
        MapLogoScope.logo()
        MapAttributionScope.attribution()
    }
}
