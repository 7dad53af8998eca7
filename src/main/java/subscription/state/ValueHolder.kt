package subscription.state

/** The vehicle's subscription status (Active, PreApplied, NotApplicable) with its features. */
sealed interface ValueHolder {
    val features: Features

    /** The theft report feature of this status, as the support list reads it. */
    fun current(): CurrentFeature = CurrentFeature(features.garvoTia)
}
