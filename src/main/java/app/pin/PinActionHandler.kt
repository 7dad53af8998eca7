package app.pin

/** The forgot-password PIN screen's navigation callback, as EventAction's index 2 casts its target. */
typealias PinActionHandler = (app.modules.ForgotPasswordPinEvent) -> Unit
