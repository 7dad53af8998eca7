package app.dao

/** The vehicle table's DAO under the name VehicleLookupRepository imports. */
typealias VehicleDao = v4.VehicleDao
