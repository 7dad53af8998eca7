package app.vehicle.user

/** The vehicle users screen's navigation: back, invite, or one user's detail. */
sealed interface VehicleUserAction {
    data object Back : VehicleUserAction
    data object Invite : VehicleUserAction
    data class Detail(val id: Long) : VehicleUserAction
}
