package vehicle.user

/** What the user does on the vehicle user detail screen, handled by VehicleUserDetailViewModel.handleEvent. */
sealed interface RouteEvent {
    data object Close : RouteEvent
    data object EnableRemoveConfirm : RouteEvent
    data object DismissRemoveConfirm : RouteEvent
    data object RemoveUser : RouteEvent
}
