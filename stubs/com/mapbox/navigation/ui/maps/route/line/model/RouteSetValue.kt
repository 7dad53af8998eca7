// Stands in for the Mapbox navigation SDK's RouteSetValue (the route lines to draw), which no
// registry serves: the primary route's points first, then each alternative's.
package com.mapbox.navigation.ui.maps.route.line.model

import com.mapbox.geojson.LineString

data class RouteSetValue(val routeLines: List<LineString>)
