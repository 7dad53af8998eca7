// Stands in for the Mapbox navigation SDK's RouteProgress under the shrunk name Ad.b_2 (the
// reroute metrics read the trip's current progress as one; the map section's banner takes one).
package Ad

typealias b_2 = com.mapbox.navigation.base.trip.model.RouteProgress
