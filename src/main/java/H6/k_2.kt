package H6

/** The forgot-password reset screen's result handler under its shrunk name. */
internal typealias k_2 = app.ui.forgotpasswordreset.ObserveResultCoroutine
