package app.pair

/** The pairing screens' navigation effects, which ErrorMessageCollector hands on. */
sealed interface NavigateBack : UiEffect {
    data object Cancel : NavigateBack
}

/** Sent once the vehicle is paired. */
data object PairSuccess : NavigateBack
