package app.recovery

/** The account recovery screen's navigation: back, or on to the email sign-in. */
sealed interface RecoveryActionV2 {
    data object Back : RecoveryActionV2
    data object Email : RecoveryActionV2
}
