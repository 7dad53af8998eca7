package app.signin.pin

/** The forgot-password PIN step's navigation events (app.modules) under the names the destination handler imports. */
typealias PinAction = app.modules.ForgotPasswordPinEvent

typealias PinNext = app.modules.NextAction

typealias PinBack = app.modules.PinBack
