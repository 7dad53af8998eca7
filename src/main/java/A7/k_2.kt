package A7

/**
 * The restart block of the paywall screen under its shrunk name: app.consent.viewmodel.MessageLambda
 * (kinds 0 and 1, from its early return and its common ending, both re-run
 * SerializationSupport.showPaywallScreen with the flags, bit 0 forced on).
 */
typealias k_2 = app.consent.viewmodel.MessageLambda
