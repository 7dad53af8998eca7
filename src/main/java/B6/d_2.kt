package B6

/**
 * The restart block of a composable taking one value and a flag under its shrunk name (value, flag,
 * changed, kind): FlaggedComposableInvoker, whose kind 0 re-runs RefreshButton.
 */
typealias d_2 = app.callbacks.FlaggedComposableInvoker
