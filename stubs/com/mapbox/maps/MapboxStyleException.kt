// Stands in for the Mapbox Maps SDK's MapboxStyleException, which no registry serves.
package com.mapbox.maps

class MapboxStyleException(message: String) : RuntimeException(message)
