package validation

/** Why a password was refused. */
enum class PasswordError : PasswordStrength {
    EMPTY,
    TOO_SHORT,
    TOO_LONG
}
