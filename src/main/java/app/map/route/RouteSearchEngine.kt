/*
 * Turns an origin and a destination into a list of cycling route candidates, each paired with a
 * display cost. fetchRoutes first reads the user's distance unit from the location source. It then
 * takes the current navigation session, builds Mapbox route options whose voice units follow that
 * unit, and suspends until the router's callback delivers routes. Each route is then decoded into
 * points and scaled by its distance into a cost.
 */
package app.map.route

import app.common.AwaiterCallback
import app.common.CoroutineUtils
import app.common.RequestPolicy
import app.core2.MultiAdapter
import app.dashboard.RouteCost
import wb.AppLogger
import app.map.NavigationSoundDataSource
import app.model.ImperialUnit
import app.model.LatLng
import app.model.Level2
import app.model.MetricUnit
import app.routing.RouteState
import app.util2.AppUtils
import app.ui.compose3.FillLayerRenderer
import navigation.NavigationRouteWithCost
import com.mapbox.api.directions.v5.models.RouteOptions
import com.mapbox.geojson.Point
import com.mapbox.navigation.base.route.NavigationRoute
import kotlin.coroutines.suspendCoroutine

class RouteSearchEngine(
    private val mapboxNavigationRepository: NavigationSoundDataSource,
    private val locationSource: MultiAdapter
) {
    /**
     * Returns EmptyRouteResult when there is no session or the router yields null; otherwise it
     * returns a RouteFetchResult with one entry per returned route, in the router's order.
     */
    suspend fun fetchRoutes(origin: LatLng, destination: LatLng): RouteState {
        AppLogger.logError(destination.toString())

        // Suspends until the data flow emits once; only the distance unit of that first value is
        // used, for both the voice units and the cost.
        val unit = CoroutineUtils.awaitFirst(locationSource.delegate.createDataFlow()).distance

        // A null session stops here, before any route request is made.
        val navigation = mapboxNavigationRepository.state.value as navigationcore.NavigationSession? ?: return EmptyRouteResult

        // Requests cycling routes between the two points and suspends until the router answers
        val routes = suspendCoroutine<List<NavigationRoute>?> { continuation ->
            val routeOptions = RouteOptions.builder()
                .baseUrl("https://api.mapbox.com")
                .geometries("polyline6")
                .profile("cycling")
                .overview("full")
                .user("mapbox")
                .bannerInstructions(true)
                .voiceInstructions(true)
                .alternatives(true)
                .steps(true)
                .annotationsList(listOf("speed", "duration", "distance"))
                .voiceUnits(if (unit is MetricUnit) "metric" else "imperial")
                .coordinates(
                    listOf(
                        Point.fromLngLat(origin.longitude, origin.latitude),
                        Point.fromLngLat(destination.longitude, destination.latitude)
                    )
                )
                .build()

            // The request is asynchronous; AwaiterCallback receives the continuation so that the
            // router's answer can resume fetchRoutes.
            navigation.router.requestRoutes(
                routeOptions,
                RequestPolicy(1, 2),
                AwaiterCallback(continuation)
            )
        }

        // An empty route list still yields a RouteFetchResult, just with no entries.
        return if (routes != null) {
            RouteFetchResult(
                routes.map { route ->
                    val points = AppUtils.decodeRoutePoints(route) ?: emptyList()
                    // Routes whose points cannot be decoded keep an empty point list rather than
                    // being dropped.
                    val realDistance = route.directionsRoute.distance().toDouble()

                    // Because this when is used as a value, these two unit types must cover every
                    // possible unit.
                    val costLevel = when (unit) {
                        is MetricUnit -> Level2.LOW
                        is ImperialUnit -> Level2.HIGH
                    }

                    // The route's reported distance, not the decoded points, drives the scale.
                    val scale = FillLayerRenderer.scaleForDistance(
                        costLevel,
                        Level2.MEDIUM,
                        realDistance
                    )

                    NavigationRouteWithCost(
                        route = route,
                        routePoints = points,
                        routeCost = RouteCost(
                            scale,
                            unit
                        )
                    )
                }
            )
        } else EmptyRouteResult
    }
}
