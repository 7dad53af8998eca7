// Stands in for the Mapbox Navigation SDK's internal route line view options, which no registry
// serves: the options the route line expressions are built from, as set when built.
package com.mapbox.navigation.ui.maps.internal.route.line

import com.mapbox.navigation.ui.maps.route.line.model.RouteLineColorResources

class RouteLineViewOptionsData(
    val routeLineColorResources: RouteLineColorResources,
)
