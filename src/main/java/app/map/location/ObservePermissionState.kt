package app.map.location

/** The permission-state use case (whether a permission is granted) under the name the map view model gives it. */
typealias ObservePermissionState = app.pairstate.PairingStateUseCase
