package H6

/** The sign-up gender screen's view model under its shrunk name (builder kind 81, key H6.p). */
internal typealias p_2 = app.profile.SignUpViewModel
