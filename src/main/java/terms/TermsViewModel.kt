package terms

/** The terms were accepted. */
data object TermsAccept

/** The sign-up terms step's view model, as UnitCallback and the view model graph (slot 85) name it. */
typealias TermsViewModel = app.signup.terms.SignUpTermsViewModel
