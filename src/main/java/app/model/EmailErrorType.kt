package app.model

/** Why the forgot-password email was refused: left empty, or not an email address. */
enum class EmailErrorType {
    EMAIL_EMPTY,
    EMAIL_INVALID
}
