package app.signup.password

/** The sign-up password step's navigation events (signup.password) under the names the destination handler imports. */
typealias PasswordAction = signup.password.SignUpEvent

typealias PasswordBack = signup.password.PasswordBack
