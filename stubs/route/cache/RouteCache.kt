// Stands in for the navigation SDK's per-route cache (host, no served package) under the invented name route.cache.RouteCache.
package route.cache

import java.util.concurrent.ConcurrentHashMap
import route.RouteSegment

/** What the SDK keeps per route, looked up by the route itself; null for a route it never saw. */
object RouteCache {
    private val entries = ConcurrentHashMap<RouteSegment, Any>()

    fun lookup(route: RouteSegment): Any? = entries[route]
}
