/*
 * Sorts email and password input into shared companion instances. Callers compare these by
 * identity, because Validation is not a data class.
 */
package validation

import android.util.Patterns

class Validation : EmailStatus, PasswordStrength {

    companion object {

        @JvmField
        val EMPTY = Validation()

        @JvmField
        val INVALID = Validation()

        @JvmField
        val VALID_EMAIL = Validation()

        @JvmField
        val VALID_PASSWORD = Validation()

        @JvmStatic
        fun classifyEmail(email: CharSequence): EmailStatus = when {
            email.isEmpty() -> EMPTY
            // A non-empty string that fails the platform email pattern, such as "abc", is INVALID.
            !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> INVALID
            else -> VALID_EMAIL
        }

        /**
         * Failures return PasswordError values and success returns VALID_PASSWORD. Lengths 8
         * through 30 pass, so 7 is TOO_SHORT and 31 is TOO_LONG.
         */
        @JvmStatic
        fun classifyPassword(password: String): PasswordStrength = when {
            password.isEmpty() -> PasswordError.EMPTY
            password.length < 8 -> PasswordError.TOO_SHORT
            password.length > 30 -> PasswordError.TOO_LONG
            else -> VALID_PASSWORD
        }
    }
}
