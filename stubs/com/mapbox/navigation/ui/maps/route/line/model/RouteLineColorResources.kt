// Stands in for the Mapbox Navigation SDK's route line colours, which no registry serves: the
// colours the route line code reads, as set when built.
package com.mapbox.navigation.ui.maps.route.line.model

class RouteLineColorResources(
    val alternativeRouteDefaultColor: Int,
    val alternativeRouteCasingColor: Int,
)
