package signup.password

/** Asks the view model to check the typed password (sent when the user goes on). */
data object PasswordError : FormEvent
