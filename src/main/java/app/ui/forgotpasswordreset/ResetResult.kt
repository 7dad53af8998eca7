package app.ui.forgotpasswordreset

/** A one-off effect of the reset-password screen (public: RecoveryActionV2.Email is one). */
interface ResetResult

/**
 * The password was reset: ObserveResultCoroutine hands it to the screen's NavActionHandler (kind 19),
 * which goes on to the email sign-in (RecoveryActionV2.Email).
 */
internal typealias ResetSuccess = app.recovery.RecoveryActionV2.Email

internal typealias RouteStepRunner = ResetSuccess
