package app.ui.forgotpasswordreset

/** A one-off effect of the reset-password screen. */
internal sealed interface ResetResult

/** The password was reset. */
internal data object ResetSuccess : ResetResult

internal typealias RouteStepRunner = ResetSuccess
