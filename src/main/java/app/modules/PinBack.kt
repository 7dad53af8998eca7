package app.modules

/** Leaves the forgot-password PIN step. */
data object PinBack : ForgotPasswordPinEvent
