package app.pair2

/** The QR pairing screen's navigation, as pair.code.NavActionHandler (kind 1) names it. */
typealias PairStep = NavigateEvent

typealias NextStep = Next

/** Leave the QR screen. */
data object StepBack : NavigateEvent

/** Enter the invitation code by hand instead. */
data object StepCode : NavigateEvent

/** Go back to the start of the pairing graph. */
data object StepPair : NavigateEvent
