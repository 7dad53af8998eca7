// Stands in for the system credential manager (the saved email and password of the signed-in user), which no served package provides.
package credentialstore

import android.content.Context

/** Keeps nothing: saving returns at once and reading finds no saved email and password. */
class CredentialStore(@Suppress("unused") private val context: Context) {
    suspend fun savePassword(email: String, password: String) {}

    suspend fun readPassword(): Pair<String, String>? = null
}
