// Stands in for the Mapbox navigation SDK's native RouteAlternative (an alternative to the primary
// route), which no registry serves.
package com.mapbox.navigator

class RouteAlternative(val id: Int, val route: RouteInterface)
