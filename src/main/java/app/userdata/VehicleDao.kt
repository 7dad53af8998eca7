package app.userdata

/** The vehicle DAO Room hands out (v4.VehicleDao), under the name app.userdata callers use. */
typealias VehicleDao = v4.VehicleDao
