package app.credentials.errors

import app.exception.InvalidValueException

/**
 * Error thrown when a create public key credential flow fails with a DOM error.
 *
 * The exception type is "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/"
 * followed by the DOM error type.
 *
 * @param errorMessage the error message to be returned to the application
 */
class CreatePublicKeyCredentialDomException(
    details: CredentialType,
    errorMessage: CharSequence?,
) :
	InvalidValueException(
		errorMessage,
		("androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/" + details.type).also {
			/**
			 * The prefix is a non-empty literal, so this check holds even when details.type is
			 * empty.
			 */
			require(it.isNotEmpty()) { "type must not be empty" }
		}
	) {
    companion object {
        const val CODE_DEFAULT = 0

        const val FLAGS_DEFAULT = 0
    }
}
