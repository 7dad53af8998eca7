package app.vehiclemap

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.connection.state.ThemeProvider
import app.map2.LatLngUtils
import app.model.LatLng
import com.mapbox.maps.ViewAnnotationOptions
import com.mapbox.maps.extension.compose.annotation.ViewAnnotation
import com.mapbox.maps.viewannotation.geometry

/**
 * The vehicle's pin on the map at its location: filled in the theme's primary colour while the
 * vehicle is connected, in its outline colour otherwise (the colours and the 20 dp size are
 * guesses: no file shows the pin); nothing without a location.
 */
@Composable
fun VehiclePin(state: VehiclePinState) {
    val scheme = ThemeProvider.LocalColorScheme.current
    val (location: LatLng, color) = when (state) {
        is BleConnected -> state.location to scheme.primary
        is NotConnected -> state.location to scheme.outline
        NoPin -> return
    }
    val options = ViewAnnotationOptions.Builder().run { geometry(LatLngUtils.toPoint(location)); build() }
    ViewAnnotation(options = options) {
        Surface(modifier = Modifier.size(20.dp), shape = CircleShape, color = color, shadowElevation = 6.dp) {}
    }
}
