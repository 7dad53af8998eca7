package users

/** The vehicle table's transactions: one class with [v4.VehicleDaoCallable] (kind 0 here). */
typealias VehicleDaoTransaction = v4.VehicleDaoCallable
