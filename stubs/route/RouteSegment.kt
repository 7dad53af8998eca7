// Stands in for the navigation SDK's route (host, no served package) under the invented name route.RouteSegment.
package route

/** A route the navigation SDK hands out, known by its id. */
open class RouteSegment(@JvmField val id: String)
