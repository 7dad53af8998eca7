package app.dao

/** The user table's DAO under the name VehicleLookupRepository imports. */
typealias UserDao = v4.UserDao
