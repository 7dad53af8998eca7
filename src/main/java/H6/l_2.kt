package H6

/** The sign-up gender screen's state under its shrunk name. */
internal typealias l_2 = app.profile.SignUpGenderState
