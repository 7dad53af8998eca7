package app.ui.forgotpasswordreset

import app.recovery.RecoveryActionV2

/** Once the password is reset, the recovery flow goes on to the email sign-in. */
typealias ResetComplete = RecoveryActionV2.Email
