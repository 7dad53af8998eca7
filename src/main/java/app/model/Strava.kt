package app.model

/**
 * Same fields as RefreshToken but a separate type, so the two never compare equal.
 */
data class Strava(
    val token: String,
    val firebaseToken: String,
) : ValidationPassed
