package signup.password

/** Why the typed password is too weak. */
enum class PasswordErrorType {
    NoDigit,
    NoUppercase,
    TooShort
}
