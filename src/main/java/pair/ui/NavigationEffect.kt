package pair.ui

/** Implemented by Next. */
sealed interface NavigationEffect : PairEffect
