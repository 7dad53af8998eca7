package signup.password

/** The accepted password, under the name the destination handler imports. */
typealias PasswordNext = Next

/** Leaves the sign-up password step. */
data object PasswordBack : SignUpEvent
