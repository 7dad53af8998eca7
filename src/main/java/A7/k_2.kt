package A7

// The restart block of SerializationSupport.showPaywallScreen (kinds 0 and 1): MessageLambda holds it.
typealias k_2 = app.consent.viewmodel.MessageLambda
