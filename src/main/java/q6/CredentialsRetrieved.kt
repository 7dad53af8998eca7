/*
 * Login event carrying fetched credentials; null makes the view model ignore it.
 */
package q6

import app.credentials.Credentials

data class CredentialsRetrieved(val credentials: Credentials?) : LoginEvent
