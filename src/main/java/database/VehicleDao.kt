package database

/** The vehicle table's DAO under the name the theft report code imports. */
typealias VehicleDao = v4.VehicleDao
