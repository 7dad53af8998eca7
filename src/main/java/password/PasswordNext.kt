package password

import signup.password.PasswordError

/** Leaves the password step for the next sign-up step. */
data object PasswordNext

/** Submitting the password form runs the strength check (the form's PasswordError event). */
typealias PasswordSubmit = PasswordError
