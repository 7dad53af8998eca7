package vehicle.user

/**
 * The no-argument event EventAction (index 7) hands straight to VehicleUserDetailViewModel.handleEvent.
 * handleEvent takes a RouteEvent and covers only its four objects; a reading: no file shows more, so
 * this is the screen's Close (the direct back path beside ConfirmationAction's button).
 */
typealias VehicleUserRefresh = RouteEvent.Close
