package B6

/**
 * The zero-argument callback hub under its shrunk name: (kind, first, second), kind 11 starting
 * the services, 17 the option choice, 18 clearing focus before the pairing event, ...
 * DispatchingCallback holds it.
 */
typealias a_2 = app.callbacks.DispatchingCallback
