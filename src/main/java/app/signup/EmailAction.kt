package app.signup

/** The sign-up email step's navigation events under the names its destination handler uses. */
typealias EmailAction = SignUpEmailEvent

typealias LogInAction = LogIn

typealias NextAction = Next

/** Leaves the sign-up email step. */
data object EmailBack : SignUpEmailEvent
