package O6

/**
 * The consent card's actions (SerializationSupport.showConsentDialog) under their shrunk name: the terms
 * content's box listener, the only such value the first commit's terms content takes (StateComposableInvoker
 * kind 4: modifier, SignUpTermsState, UnitCallback?, SignUpTermsToggleListener? x2).
 */
typealias i = app.signup.terms.SignUpTermsToggleListener
