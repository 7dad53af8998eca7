package O6

/**
 * The terms view model under its shrunk name (the view-model key O6.m, whose place in the key list
 * matches TermsViewModel in the view model graph), as SharedHelpers.destinationScaffoldScreen resolves it.
 */
typealias m_2 = app.signup.terms.SignUpTermsViewModel
