// Stands in for the navigation SDK's router (MapboxNavigation's directions requests; the SDK and its
// directions service are not served): it computes one route from the request's waypoints, a leg
// straight from each point to the next, its length from turf and its duration from one fixed riding
// speed, each leg a depart and an arrive step with their manoeuvres, banners (one text component each) and
// voice instructions.
package navigationcore

import app.common.RequestPolicy
import com.mapbox.api.directions.v5.models.BannerComponents
import com.mapbox.api.directions.v5.models.BannerInstructions
import com.mapbox.api.directions.v5.models.BannerText
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.api.directions.v5.models.LegStep
import com.mapbox.api.directions.v5.models.RouteLeg
import com.mapbox.api.directions.v5.models.RouteOptions
import com.mapbox.api.directions.v5.models.StepManeuver
import com.mapbox.api.directions.v5.models.VoiceInstructions
import com.mapbox.geojson.Point
import com.mapbox.geojson.utils.PolylineUtils
import com.mapbox.navigation.base.route.NavigationRoute
import com.mapbox.navigator.RouteInterface
import com.mapbox.turf.TurfConstants
import com.mapbox.turf.TurfMeasurement
import java.util.concurrent.atomic.AtomicLong

/** What a directions request reports: the routes, a failure, or its cancelling. */
interface NavigationRouterCallback {
    fun onRoutesReady(routes: List<NavigationRoute>, routerOrigin: String)

    fun onFailure(reasons: List<Throwable>, routeOptions: RouteOptions)

    fun onCanceled(routeOptions: RouteOptions, routerOrigin: String)
}

class NavigationRouter {
    private val requests = AtomicLong()

    /** Computes the route for [routeOptions] and reports it (a failure with fewer than two waypoints); returns the request id. */
    fun requestRoutes(routeOptions: RouteOptions, policy: RequestPolicy, callback: NavigationRouterCallback): Long {
        val id = requests.incrementAndGet()
        val points = routeOptions.coordinates()
        if (points.size < 2) {
            callback.onFailure(listOf(IllegalArgumentException("A route needs two waypoints")), routeOptions)
            return id
        }
        val legs = points.zipWithNext { from, to -> leg(from, to) }
        val route = DirectionsRoute.builder()
            .distance(legs.sumOf { it.distance()!! })
            .duration(legs.sumOf { it.duration()!! })
            .weight(legs.sumOf { it.duration()!! })
            .weightName("duration")
            .geometry(PolylineUtils.encode(points, PRECISION))
            .legs(legs)
            .routeOptions(routeOptions)
            .voiceLanguage("en")
            .build()
        val native = object : RouteInterface {
            override fun getRouteId() = "local-$id#0"
            override fun getRouteIndex() = 0
            override fun getRequestUri() = "${routeOptions.baseUrl()}/directions/v5/${routeOptions.user()}/${routeOptions.profile()}/" +
                points.joinToString(";") { "${it.longitude()},${it.latitude()}" }
        }
        callback.onRoutesReady(listOf(NavigationRoute(route, null, routeOptions, native, null)), "local")
        return id
    }

    private fun leg(from: Point, to: Point): RouteLeg {
        val distance = TurfMeasurement.distance(from, to, TurfConstants.UNIT_METERS)
        val duration = distance / RIDING_SPEED
        val bearing = (TurfMeasurement.bearing(from, to) + 360) % 360
        val arrival = "You have arrived at your destination"
        val depart = step(from, to, distance, duration, "depart", bearing, "Head ${compass(bearing)}",
            listOf(voice(distance, "Head ${compass(bearing)}"), voice(minOf(distance, ARRIVAL_NOTICE), "You will arrive at your destination")),
            listOf(banner(distance, "arrive", arrival)))
        val arrive = step(to, to, 0.0, 0.0, "arrive", bearing, arrival, listOf(voice(0.0, arrival)), listOf(banner(0.0, "arrive", arrival)))
        return RouteLeg.builder().distance(distance).duration(duration).summary("").steps(listOf(depart, arrive)).build()
    }

    private fun step(
        from: Point, to: Point, distance: Double, duration: Double, type: String, bearing: Double, instruction: String,
        voice: List<VoiceInstructions>, banners: List<BannerInstructions>,
    ): LegStep = LegStep.builder()
        .distance(distance)
        .duration(duration)
        .weight(duration)
        .mode("cycling")
        .drivingSide("right")
        .name("")
        .geometry(PolylineUtils.encode(listOf(from, to), PRECISION))
        .maneuver(
            StepManeuver.builder().rawLocation(doubleArrayOf(from.longitude(), from.latitude()))
                .type(type).instruction(instruction)
                .bearingBefore(if (type == "depart") 0.0 else bearing).bearingAfter(if (type == "arrive") 0.0 else bearing)
                .build(),
        )
        .voiceInstructions(voice)
        .bannerInstructions(banners)
        .build()

    private fun voice(distanceAlongGeometry: Double, text: String) = VoiceInstructions.builder()
        .distanceAlongGeometry(distanceAlongGeometry).announcement(text).ssmlAnnouncement("<speak>$text</speak>").build()

    private fun banner(distanceAlongGeometry: Double, type: String, text: String) = BannerInstructions.builder()
        .distanceAlongGeometry(distanceAlongGeometry)
        .primary(BannerText.builder().text(text).type(type).components(listOf(BannerComponents.builder().text(text).type(BannerComponents.TEXT).build())).build())
        .build()

    /** The compass point nearest [bearing] (degrees clockwise from north). */
    private fun compass(bearing: Double) =
        listOf("north", "northeast", "east", "southeast", "south", "southwest", "west", "northwest")[((bearing + 22.5) / 45).toInt() % 8]

    private companion object {
        /** The riding speed every duration is computed from, in metres a second (18 km/h). */
        const val RIDING_SPEED = 5.0
        /** How far before the end of a leg its arrival is announced, in metres. */
        const val ARRIVAL_NOTICE = 50.0
        const val PRECISION = 6
    }
}
