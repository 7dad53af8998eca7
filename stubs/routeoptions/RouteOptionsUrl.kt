// Stands in for RouteOptions.fromUrl of the newer Mapbox directions models (shipped with the navigation SDK, not served; the
// served 5.8.0 models lack it): the route options a Directions request URL was built from.
package routeoptions

import com.mapbox.api.directions.v5.models.RouteOptions
import com.mapbox.geojson.Point
import java.net.URL
import java.net.URLDecoder

object RouteOptionsUrl {
    /**
     * Reads [url] as a Directions request, `{base}/directions/v5/{user}/{profile}/{lng,lat;...}?{query}`:
     * the path gives the base URL, user, profile and coordinates; the query's known parameters
     * fill the matching options. Throws IllegalArgumentException when the path has no
     * `directions/v5` part.
     */
    @JvmStatic
    fun fromUrl(url: URL): RouteOptions {
        val segments = url.path.split('/').filter { it.isNotEmpty() }
        val at = segments.indexOf("directions")
        require(at >= 0 && segments.size >= at + 5 && segments[at + 1] == "v5") { "Not a directions request: $url" }
        val base = URL(url.protocol, url.host, url.port, "/" + segments.subList(0, at).joinToString("/")).toString().trimEnd('/')
        val coordinates = decode(segments[at + 4]).split(';').map { pair ->
            val (lng, lat) = pair.split(',').map { it.trim().toDouble() }
            Point.fromLngLat(lng, lat)
        }
        val query = (url.query ?: "").split('&').filter { it.contains('=') }.associate {
            val key = it.substringBefore('=')
            key to decode(it.substringAfter('='))
        }
        val builder = RouteOptions.builder()
            .baseUrl(base)
            .user(segments[at + 2])
            .profile(segments[at + 3])
            .coordinates(coordinates)
            .accessToken(query["access_token"] ?: "")
            .requestUuid(query["uuid"] ?: "")
        query["alternatives"]?.let { builder.alternatives(it.toBoolean()) }
        query["language"]?.let { builder.language(it) }
        query["radiuses"]?.let { builder.radiuses(it) }
        query["bearings"]?.let { builder.bearings(it) }
        query["continue_straight"]?.let { builder.continueStraight(it.toBoolean()) }
        query["roundabout_exits"]?.let { builder.roundaboutExits(it.toBoolean()) }
        query["geometries"]?.let { builder.geometries(it) }
        query["overview"]?.let { builder.overview(it) }
        query["steps"]?.let { builder.steps(it.toBoolean()) }
        query["annotations"]?.let { builder.annotations(it) }
        query["voice_instructions"]?.let { builder.voiceInstructions(it.toBoolean()) }
        query["banner_instructions"]?.let { builder.bannerInstructions(it.toBoolean()) }
        query["voice_units"]?.let { builder.voiceUnits(it) }
        query["exclude"]?.let { builder.exclude(it) }
        query["approaches"]?.let { builder.approaches(it) }
        query["waypoints"]?.let { builder.waypointIndices(it) }
        query["waypoint_names"]?.let { builder.waypointNames(it) }
        query["waypoint_targets"]?.let { builder.waypointTargets(it) }
        return builder.build()
    }

    private fun decode(text: String): String = URLDecoder.decode(text, "UTF-8")
}
