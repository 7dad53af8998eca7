package app.signup.terms

/** A checkbox change on the sign-up terms step. */
sealed interface SignUpTermsEvent {

    /** The terms checkbox changed. */
    data class TermsChanged(val checked: Boolean) : SignUpTermsEvent

    /** The marketing consent checkbox changed. */
    data class MarketingChanged(val checked: Boolean) : SignUpTermsEvent
}
