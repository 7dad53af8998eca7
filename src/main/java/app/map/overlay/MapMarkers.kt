/*
 * Builds the user-location marker shown as a map view annotation: a glowing disc with a small
 * primary-coloured dot centred on it. The glow stacks a blurred shadow drawn behind, a translucent
 * outline-coloured circle, and an inner fade drawn over the content.
 */
package app.map.overlay

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.connection.state.ThemeProvider
import app.map2.LatLngUtils
import app.model.LatLng
import app.ui.components.Spacing
import com.mapbox.maps.ViewAnnotationOptions
import com.mapbox.maps.extension.compose.annotation.ViewAnnotation
import com.mapbox.maps.viewannotation.geometry

/**
 * Blurred circular glow behind the location dot.
 */
@Composable
fun LocationGlow() {
    val scheme = ThemeProvider.LocalColorScheme.current
    val primaryColor = scheme.primary
    val accentColor = scheme.outline

    // Modifier order matters: padding comes first, so the outer box is 136 dp, while the shadow,
    // background and fade all see only the inner 66 dp square.
    Box(
        modifier = Modifier
            .padding(35.dp)
            .size(66.dp)
            .drawBehind(ShadowBlurDrawer(5f, 30f, primaryColor.copy(alpha = 0.5f)))
            .background(accentColor.copy(alpha = 0.3f), CircleShape)
            .drawWithContent(InnerFadeDrawer(30f, primaryColor.copy(alpha = 0.6f))),
    )
}

@Composable
fun LocationMarker() {
    // Glow with the location dot centred on top
    Box(
        contentAlignment = Alignment.Center,
    ) {
        LocationGlow()
        // Drawn after the glow, so the dot sits on top of it.
        MarkerLabel()
    }
}

@Composable
fun LocationAnnotation(location: LatLng) {
    // allowOverlapWithPuck(true) lets this annotation overlap the map's own location puck.
    val options = ViewAnnotationOptions.Builder().run { geometry(LatLngUtils.toPoint(location)); allowOverlapWithPuck(true); build() }
    ViewAnnotation(options = options) { LocationMarker() }
}

@Composable
fun MarkerLabel() {
    // An empty Surface yields a filled circle of the location-dot size, with white content colour
    // and a 6 dp shadow.
    Surface(
        modifier = Modifier.size(Spacing.locationDotSize),
        shape = CircleShape,
        color = ThemeProvider.LocalColorScheme.current.primary,
        contentColor = Color.White,
        shadowElevation = 6.dp,
    ) {}
}
