package app.auth

import android.content.Context
import app.credentials.Credentials
import credentialstore.CredentialStore

/**
 * The signed-in user's email and password in the system credential store: the sign-in and
 * forgot-password flows save them (login) before going on, and the login screen reads them back
 * once (fetchToken) to fill its fields.
 */
open class AuthClient(context: Context) {
    private val store = CredentialStore(context)

    open suspend fun login(username: String, password: String) {
        store.savePassword(username, password)
    }

    /** Null when nothing is saved. */
    open suspend fun fetchToken(): Credentials? =
        store.readPassword()?.let { (email, password) -> Credentials(email, password) }
}
