package app.recovery

/** The account recovery screen's navigation: back, or on to the email sign-in. */
sealed interface RecoveryActionV2 {
    data object Back : RecoveryActionV2
    /** Also the reset-password screen's success (app.ui.forgotpasswordreset.ResetSuccess). */
    data object Email : RecoveryActionV2, app.ui.forgotpasswordreset.ResetResult
}
