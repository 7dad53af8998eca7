// Stands in for the Mapbox navigation SDK's RouteRefreshOptions (which route and leg to refresh),
// which no registry serves.
package com.mapbox.navigator

data class RouteRefreshOptions(val routeId: String, val legIndex: Int)
