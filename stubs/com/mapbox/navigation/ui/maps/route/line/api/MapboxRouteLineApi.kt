// Stands in for the Mapbox navigation SDK's MapboxRouteLineApi (works out the route lines to draw
// and how far along them the rider is), which no registry serves. It keeps the routes set on it
// and measures progress along the primary route's line.
package com.mapbox.navigation.ui.maps.route.line.api

import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.ExpectedFactory
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.navigation.base.route.NavigationRoute
import com.mapbox.navigation.base.trip.model.RouteProgress
import com.mapbox.navigation.ui.base.util.MapboxNavigationConsumer
import com.mapbox.navigation.ui.maps.route.line.model.RouteLineError
import com.mapbox.navigation.ui.maps.route.line.model.RouteLineUpdateValue
import com.mapbox.navigation.ui.maps.route.line.model.RouteSetValue
import kotlin.math.hypot

class MapboxRouteLineApi {
    private var routes: List<NavigationRoute> = emptyList()
    private var lines: List<LineString> = emptyList()

    fun setNavigationRoutes(
        newRoutes: List<NavigationRoute>,
        consumer: MapboxNavigationConsumer<Expected<RouteLineError, RouteSetValue>>,
    ) {
        routes = newRoutes
        val built = runCatching {
            newRoutes.map { LineString.fromPolyline(it.directionsRoute.geometry() ?: "", 6) }
        }
        consumer.accept(
            built.fold(
                onSuccess = { lines = it; ExpectedFactory.createValue(RouteSetValue(it)) },
                onFailure = { ExpectedFactory.createError(RouteLineError(it.message ?: "route geometry", it)) },
            ),
        )
    }

    /** The part of the primary line up to its point nearest [point], by length. */
    fun updateTraveledRouteLine(point: Point): Expected<RouteLineError, RouteLineUpdateValue> {
        val coordinates = lines.firstOrNull()?.coordinates()
        if (coordinates.isNullOrEmpty()) {
            return ExpectedFactory.createError(RouteLineError("no route line is set", null))
        }
        val lengths = DoubleArray(coordinates.size)
        for (i in 1 until coordinates.size) {
            lengths[i] = lengths[i - 1] + distance(coordinates[i - 1], coordinates[i])
        }
        val nearest = coordinates.indices.minBy { distance(coordinates[it], point) }
        val total = lengths.last()
        return ExpectedFactory.createValue(RouteLineUpdateValue(if (total > 0) lengths[nearest] / total else 0.0))
    }

    fun updateWithRouteProgress(
        routeProgress: RouteProgress,
        consumer: MapboxNavigationConsumer<Expected<RouteLineError, RouteLineUpdateValue>>,
    ) {
        consumer.accept(ExpectedFactory.createValue(RouteLineUpdateValue(routeProgress.fractionTraveled.toDouble())))
    }

    private fun distance(a: Point, b: Point) = hypot(a.longitude() - b.longitude(), a.latitude() - b.latitude())
}
