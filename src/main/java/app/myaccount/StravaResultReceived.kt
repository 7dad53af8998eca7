/*
 * Carries the Strava connect flow's AuthResult into MyAccountViewModel.onEvent.
 */
package app.myaccount

import app.auth.AuthResult

data class StravaResultReceived(val result: AuthResult) : MyAccountEvent
