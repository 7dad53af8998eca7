package H6

/** The forgot-password reset screen's view model under its shrunk name. */
typealias p_2 = app.ui.forgotpasswordreset.ForgotPasswordResetViewModel
