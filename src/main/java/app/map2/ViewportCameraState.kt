package app.map2

import app.model.LatLng

/** The map camera's wanted viewport: its centre (null leaves it where it is), zoom, pitch and bearing. */
class ViewportCameraState(val center: LatLng? = null, val zoom: Double = 0.0, val pitch: Double = 0.0, val bearing: Double = 0.0)
