package app.data

/**
 * Whether the app holds a runtime permission (the QR pairing screen watches the camera's), under
 * the name PairViewModel gives it; the view model graph hands it the permission state use case.
 */
typealias UserNameStore = app.pairstate.PairingStateUseCase
