// Stands in for the Mapbox navigation SDK's RouteLineUpdateValue (how much of the primary route
// line has been travelled), which no registry serves.
package com.mapbox.navigation.ui.maps.route.line.model

data class RouteLineUpdateValue(val fractionTraveled: Double)
