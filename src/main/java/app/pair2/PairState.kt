package app.pair2

/**
 * The QR pairing screen's state: loading while a scanned code is checked, and whether the
 * screen's submit action is enabled.
 */
data class PairState(
    val loading: Boolean,
    val submitEnabled: Boolean,
)

/** The state under the name PairViewModel gives it. */
typealias SubmitResult = PairState
