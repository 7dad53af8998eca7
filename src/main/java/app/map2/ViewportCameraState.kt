package app.map2

import app.model.LatLng

/** The map camera's wanted viewport: its centre (null leaves it where it is), zoom and pitch. */
class ViewportCameraState(val center: LatLng? = null, val zoom: Double = 0.0, val pitch: Double = 0.0)
