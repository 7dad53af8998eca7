package emailsignup

/** The view-model factory's name for the sign-up email step's view model. */
typealias EmailSignUpViewModel = app.signup.SignUpEmailViewModel
