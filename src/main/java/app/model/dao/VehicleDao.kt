package app.model.dao

/** The vehicle table's DAO under the name the destination handler imports. */
typealias VehicleDao = v4.VehicleDao
