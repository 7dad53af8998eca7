package vehicle.user

/** One-shot events of the vehicle user detail screen. */
sealed interface VehicleUserEvent {
    /** Leave the screen. */
    data object Close : VehicleUserEvent

    /** Remove the user with this id. */
    data class RemoveUser(val id: Long) : VehicleUserEvent
}
