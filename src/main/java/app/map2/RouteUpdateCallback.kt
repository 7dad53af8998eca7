/*
 * Forwards a route line result to a MapboxRouteLineView, with kind choosing how the untyped first
 * and second are cast. Kind 0 expects a MapView and a view, and it waits for the map style before
 * drawing. Any other kind expects a loaded Style and a MutableState holding the view, and it
 * renders immediately.
 */
package app.map2

import androidx.compose.runtime.MutableState
import com.mapbox.bindgen.Expected
import com.mapbox.maps.MapView
import com.mapbox.maps.Style
import com.mapbox.navigation.ui.base.util.MapboxNavigationConsumer
import com.mapbox.navigation.ui.maps.route.line.api.MapboxRouteLineView
import com.mapbox.navigation.ui.maps.route.line.model.RouteLineError
import com.mapbox.navigation.ui.maps.route.line.model.RouteLineUpdateValue

class RouteUpdateCallback<T>(
    val kind: Int,
    val first: Any,
    val second: Any,
) : MapboxNavigationConsumer<Expected<RouteLineError, T>> {
    override fun accept(value: Expected<RouteLineError, T>) {
        when (kind) {
            0 -> {
                val mapView = first as MapView
                val routeLineView = second as MapboxRouteLineView
                // Kind 0 hands the value on as route draw data, so here T must be RouteSetValue.
                mapView.getMapboxMap().getStyle(StyleLoadedHandler(0, routeLineView, value))
            }
            else -> {
                // The view is read from the state when the result arrives, not when the callback
                // was built.
                @Suppress("UNCHECKED_CAST")
                val routeLineView = (second as MutableState<MapboxRouteLineView>).value
                @Suppress("UNCHECKED_CAST")
                routeLineView.renderRouteLineUpdate(first as Style, value as Expected<RouteLineError, RouteLineUpdateValue>)
            }
        }
    }
}
