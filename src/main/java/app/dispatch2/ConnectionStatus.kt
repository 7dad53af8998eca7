package app.dispatch2

/*
 * LocationStateCombiner's names for the phone's location states, by cause.
 * GUESS: the pairing with the vehicle map's names (LocationState.kt) is read from the event names the map
 * sends for each (ShowConnecting, Disconnected, ShowFailed); nothing else ties them.
 */
typealias ConnectionStatus = LocationState
typealias LocationUnknown = Connecting
typealias LocationDisabled = Idle
typealias PermissionDenied = Failed
