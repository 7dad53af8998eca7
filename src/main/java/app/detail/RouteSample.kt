package app.detail

/** A point of the trip's route on the detail screen's map (AppUtils.toLatLngList's element). */
typealias RouteSample = app.model.LatLng
