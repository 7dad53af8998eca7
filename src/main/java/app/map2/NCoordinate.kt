package app.map2

/** The navigation map's name for a coordinate (latitude, longitude): the app's LatLng. */
typealias NCoordinate = app.model.LatLng
