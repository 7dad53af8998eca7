package B6

/**
 * The restart block of a five-argument composable under its shrunk name (five captured values,
 * changed, kind): StateComposableInvoker, whose kind 0 is the input field's and 7 the map's
 * four-action row's.
 */
typealias c_2 = app.callbacks.StateComposableInvoker
