package app.ui.forgotpasswordreset

/** Why the new password was refused; NONE while the fields are being edited. */
internal enum class PasswordError {
    NONE,
    MISMATCH,
    INVALID,
    TOO_SHORT,
    TOO_WEAK
}
