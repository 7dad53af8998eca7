package V6

/**
 * The pairing name step's state under its shrunk name (V6.m is its view model, app.pair.PairViewModel),
 * as SharedHelpers.inputForm reads it: the name, its error and whether the user pairs as owner.
 */
typealias i = app.pair.PairNameState
