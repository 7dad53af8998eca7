package app.auth

/** What the Strava sign-in hands back: no token, or the token to connect with. */
sealed interface AuthResult {
    data object NoToken : AuthResult

    data class TokenSuccess(val token: String) : AuthResult
}
