package X7

// A trip's location point (latitude, longitude, altitude) under its shrunk name.
typealias j_2 = app.location.LocationPoint
