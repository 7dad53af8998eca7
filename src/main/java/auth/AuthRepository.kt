package auth

import javax.inject.Inject

/** What the sign-up password check finds wrong with a password. */
sealed interface PasswordStrengthValues {
    data object NoDigit : PasswordStrengthValues

    data object NoUppercase : PasswordStrengthValues

    data object TooShort : PasswordStrengthValues
}

/** The account side of sign-up: checks a chosen password against the password rules. */
class AuthRepository @Inject constructor() {
    /** The password passes every rule. */
    data object VALID_PASSWORD : PasswordStrengthValues

    fun classifyPassword(password: String): PasswordStrengthValues = when {
        password.length < MIN_PASSWORD_LENGTH -> PasswordStrengthValues.TooShort
        password.none { it.isDigit() } -> PasswordStrengthValues.NoDigit
        password.none { it.isUpperCase() } -> PasswordStrengthValues.NoUppercase
        else -> VALID_PASSWORD
    }

    companion object {
        /** A guess: nothing gives the sign-up minimum; 8 is the shortest length the app's other password check accepts. */
        const val MIN_PASSWORD_LENGTH = 8
    }
}
