package app.pair

/** Implemented by NameChanged. */
sealed interface PairEvent
