package app.map2

import com.mapbox.navigation.ui.maps.route.line.api.MapboxRouteLineApi

/**
 * The route line state that the map's style callbacks update and draw from.
 */
val routeLineApi: MapboxRouteLineApi = MapboxRouteLineApi()
