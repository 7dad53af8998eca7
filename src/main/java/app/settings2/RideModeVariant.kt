package app.settings2

/**
 * The ride-mode variant a ride-mode setting and its keys carry; compared by identity.
 */
enum class RideModeVariant
