package vehicledata

/** The vehicle DAO Room hands out (v4.VehicleDao), under the name the lock state form imports. */
typealias VehicleDao = v4.VehicleDao
