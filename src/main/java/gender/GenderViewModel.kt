package gender

/** The sign-up gender step's view model (H6.p) under the name the gender step's callbacks cast to. */
internal typealias GenderViewModel = app.profile.SignUpViewModel
