/*
 * Effect asking the collector to log in with these credentials.
 */
package app.profile

data class SaveCredentials(val username: String, val password: String) : ProfileContract
