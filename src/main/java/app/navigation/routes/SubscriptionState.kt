package app.navigation.routes

/** The state the settings home shows for the settings repository's value; UNKNOWN until it reports. */
enum class SubscriptionState {
    UNKNOWN,
}
