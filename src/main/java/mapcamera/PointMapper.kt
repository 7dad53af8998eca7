package mapcamera

import app.map2.LatLngUtils

/** Maps the app's LatLng to the map's Point, under the name the callbacks use. */
typealias PointMapper = LatLngUtils
