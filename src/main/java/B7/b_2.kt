package B7

/** The (modifier, state, handler) restart block under its shrunk name: restarts.ModifierStateRestart. */
typealias b_2 = restarts.ModifierStateRestart
