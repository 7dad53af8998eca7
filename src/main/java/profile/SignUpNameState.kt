/*
 * Sign-up name input, its optional validation error, and an owner flag.
 */
package profile

import app.continuation.NameError

data class SignUpNameState(val name: String, val nameError: NameError?, val isOwner: Boolean)
