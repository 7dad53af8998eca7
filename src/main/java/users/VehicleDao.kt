package users

/** The vehicle DAO Room hands out (v4.VehicleDao), under the name users callers use. */
typealias VehicleDao = v4.VehicleDao
