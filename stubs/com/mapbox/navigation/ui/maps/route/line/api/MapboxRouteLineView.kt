// Stands in for the Mapbox navigation SDK's MapboxRouteLineView (draws route lines into the map
// style), which no registry serves. It writes each route line into a GeoJSON source of the style
// and the travelled part into the primary line layer's trim offset.
package com.mapbox.navigation.ui.maps.route.line.api

import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.Value
import com.mapbox.maps.Style
import com.mapbox.navigation.ui.maps.route.line.model.RouteLineError
import com.mapbox.navigation.ui.maps.route.line.model.RouteLineUpdateValue
import com.mapbox.navigation.ui.maps.route.line.model.RouteSetValue

class MapboxRouteLineView {
    fun renderRouteDrawData(style: Style, result: Expected<RouteLineError, RouteSetValue>) {
        val value = result.value ?: return
        value.routeLines.forEachIndexed { index, line ->
            val sourceId = if (index == 0) PRIMARY_SOURCE else "$ALTERNATIVE_SOURCE-$index"
            if (!style.styleSourceExists(sourceId)) {
                style.addStyleSource(sourceId, Value(hashMapOf("type" to Value("geojson"))))
            }
            style.setStyleSourceProperty(sourceId, "data", Value(line.toJson()))
        }
    }

    fun renderRouteLineUpdate(style: Style, result: Expected<RouteLineError, RouteLineUpdateValue>) {
        val value = result.value ?: return
        style.setStyleLayerProperty(
            PRIMARY_LAYER,
            "line-trim-offset",
            Value(listOf(Value(0.0), Value(value.fractionTraveled))),
        )
    }

    companion object {
        const val PRIMARY_SOURCE = "mapbox-navigation-route-source"
        const val ALTERNATIVE_SOURCE = "mapbox-navigation-alt-route-source"
        const val PRIMARY_LAYER = "mapbox-navigation-route-layer"
    }
}
