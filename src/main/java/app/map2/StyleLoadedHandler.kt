/*
 * Draws route lines once a map style has loaded, with kind choosing the work and how first and
 * second are cast. Kind 0 renders route draw data, and kind 1 renders the traveled line for a
 * point. Any other kind passes a route progress to routeLineApi with a RouteUpdateCallback, which
 * renders the result onto this same style.
 */
package app.map2

import androidx.compose.runtime.MutableState
import com.mapbox.bindgen.Expected
import com.mapbox.geojson.Point
import com.mapbox.maps.Style
import com.mapbox.navigation.base.trip.model.RouteProgress
import com.mapbox.navigation.ui.maps.route.line.api.MapboxRouteLineView
import com.mapbox.navigation.ui.maps.route.line.model.RouteLineError
import com.mapbox.navigation.ui.maps.route.line.model.RouteLineUpdateValue
import com.mapbox.navigation.ui.maps.route.line.model.RouteSetValue

class StyleLoadedHandler(
    val kind: Int,
    val first: Any,
    val second: Any,
) : Style.OnStyleLoaded {
    override fun onStyleLoaded(style: Style) {
        when (kind) {
            0 -> {
                // This matches the handler built by RouteUpdateCallback kind 0, which passes the
                // view first and the result second.
                val routeLineView = first as MapboxRouteLineView
                @Suppress("UNCHECKED_CAST")
                val result = second as Expected<RouteLineError, RouteSetValue>
                routeLineView.renderRouteDrawData(style, result)
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val routeLineView = (second as MutableState<MapboxRouteLineView>).value
                routeLineView.renderRouteLineUpdate(style, routeLineApi.updateTraveledRouteLine(first as Point))
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val routeLineViewState = second as MutableState<MapboxRouteLineView>
                // Kind 1 makes the callback draw on the style it is given, without waiting for the
                // style to load again.
                val callback = RouteUpdateCallback<RouteLineUpdateValue>(1, style, routeLineViewState)
                routeLineApi.updateWithRouteProgress(first as RouteProgress, callback)
            }
        }
    }
}
