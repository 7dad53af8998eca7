package pair.ui

/** Tells that Bluetooth is off (string 2131886619). */
data object BluetoothDisabledEffect : PairEffect

/** Tells that the module lacks the service or characteristic the app needs (string 2131886618). */
data object GetServiceCharacteristicUseCase : PairEffect

// Guess: the scan view model's two other navigation effects are the nav handler's remaining
// cases (kind 2 of pair.code.NavActionHandler): after pairing to the pairing graph's start, and
// to the code (QR) screen when the access code is tapped.
typealias PairedNavigation = UiPair
typealias AccessCodeNavigation = UiQr

/** Starts a scan for modules. */
data object ScanRequested : RouteEvent

/** The access code button was tapped. */
data object AccessCodeClicked : RouteEvent
