package app.pelroren

/** Asks the navigation handler to open the vehicle's user list. */
data object VehicleUserList
