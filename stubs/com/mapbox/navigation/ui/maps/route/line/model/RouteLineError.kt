// Stands in for the Mapbox navigation SDK's RouteLineError, which no registry serves.
package com.mapbox.navigation.ui.maps.route.line.model

data class RouteLineError(val errorMessage: String, val throwable: Throwable?)
