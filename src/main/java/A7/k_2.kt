package A7

/**
 * The restart block of the paywall screen under its shrunk name (handler, changed, kind):
 * MessageLambda, whose kinds (0 from the screen's early return while the state is not ready, 1 from
 * its common ending) both re-run SerializationSupport.showPaywallScreen.
 */
typealias k_2 = app.consent.viewmodel.MessageLambda
