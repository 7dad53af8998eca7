package app.model

/**
 * Both tokens are required; the Firebase token is carried alongside the refresh token.
 */
data class RefreshToken(
    val token: String,
    val firebaseToken: String
) : ValidationPassed
