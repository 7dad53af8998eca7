package subscription.state

/**
 * Per-feature entitlements of a subscription.
 */
data class Features(
    val vehicleLocation: ValueSource,
    val digitalLock: ValueSource,
    val theftNotification: ValueSource,
    val garvoTia: ValueSource,
)
