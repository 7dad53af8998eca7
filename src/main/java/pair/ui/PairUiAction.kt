package pair.ui

/** The scan screen's navigation, as pair.code.NavActionHandler (kind 2) names it. */
typealias PairUiAction = NavigationEffect

typealias UiNext = Next

/** Leave the scan screen. */
data object UiBack : NavigationEffect

/** Go back to the start of the pairing graph. */
data object UiPair : NavigationEffect

/** Pair with an invitation code's QR instead. */
data object UiQr : NavigationEffect
