package app.vehiclemap

/**
 * The user's actions on the vehicle map.
 */
sealed interface UserEvent : MapEvent {
    data object ApplyLocation : UserEvent
    data object SendLocation : UserEvent
    data object ApplyVehicle : UserEvent
    data object ShowInfoSheet : UserEvent
    data object HideInfoSheet : UserEvent
    data object ClearFollowMode : UserEvent
}
