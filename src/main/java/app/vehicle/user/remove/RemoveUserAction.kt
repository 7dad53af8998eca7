package app.vehicle.user.remove

/** The user detail sheet's result: closed, or the user with [id] removed. */
sealed interface RemoveUserAction {
    data object Back : RemoveUserAction
    data class Remove(val id: Long) : RemoveUserAction
}
