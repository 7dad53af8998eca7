/*
 * Carries a username, a password and a Firebase token together as one ValidationPassed value.
 */
package app.model

data class Legacy(
    val username: String,
    val password: String,
    val firebaseToken: String,
) : ValidationPassed
