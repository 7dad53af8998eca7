package app.subscription

/** The subscription was activated: the SDK wrote the setting's key (SubscriptionActivator's success). */
data object ActivationInfo : ActivationOutcome
