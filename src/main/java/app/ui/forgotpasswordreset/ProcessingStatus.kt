package app.ui.forgotpasswordreset

/** The status shown under the reset screen's password fields: the password error by another name. */
internal typealias ProcessingStatus = PasswordError
