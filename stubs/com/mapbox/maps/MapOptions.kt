// Stands in for the Mapbox Maps SDK's MapOptions (the options a map is made with), which no
// registry serves: it keeps the pixel ratio it is given.
package com.mapbox.maps

class MapOptions(val pixelRatio: Float)
