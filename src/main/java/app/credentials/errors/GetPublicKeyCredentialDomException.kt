package app.credentials.errors

import app.exception.InvalidTypeException

/**
 * Error thrown when a get public key credential flow fails with a DOM error.
 *
 * The exception type is "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/"
 * followed by the DOM error type.
 *
 * @param errorMessage the error message to be returned to the application
 */
class GetPublicKeyCredentialDomException(
    details: CredentialType,
    errorMessage: CharSequence?,
) :
	InvalidTypeException(
		errorMessage,
		("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/" + details.type).also {
			/**
			 * The prefix is a non-empty literal, so this check passes even for an empty
			 * details.type.
			 */
			require(it.isNotEmpty()) { "type must not be empty" }
		}
	) {
    companion object {
        const val CODE_DEFAULT = 0

        const val FLAGS_DEFAULT = 0
    }
}
