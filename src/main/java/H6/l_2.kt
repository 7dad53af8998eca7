package H6

/** The forgot-password reset screen's state under its shrunk name. */
internal typealias l_2 = app.ui.forgotpasswordreset.ForgotPasswordResetState
