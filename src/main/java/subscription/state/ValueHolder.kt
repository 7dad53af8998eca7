package subscription.state

/** The vehicle's subscription status (Active, PreApplied, NotApplicable) with its features. */
sealed interface ValueHolder {
    val features: Features
}
