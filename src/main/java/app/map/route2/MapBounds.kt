package app.map.route2

import app.model.LatLng

/** The box the map zooms to so that every offered route is in view. */
data class MapBounds(val northWest: LatLng, val southEast: LatLng)
