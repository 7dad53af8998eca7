package pair.ui

/** Implemented by ShowError. */
sealed interface PairEffect
