package app.pair2

/** The QR screen was dismissed. */
data object DismissEvent : PairEvent

/** The camera could not scan. */
data object ScanFailedEvent : PairEvent

/** A scanned code under the name the camera's scan callback gives it. */
typealias QrCodeFoundEvent = QrCodeFound

// PairViewModel's navigation events under its own names; pair.code.NavActionHandler (kind 1)
// handles every NavigateEvent, so these are two of its steps. A guess: no file says which.
/** Pairing with the scanned code succeeded: on to the pairing graph. */
typealias PairingCompleted = StepPair

/** Dismissing the QR screen leaves it. */
typealias DeviceInfo = StepBack
