package app.signup.terms

/** What the sign-up terms step hands to its navigation. */
sealed interface TermsAction

/** Leaves the terms step. */
data object TermsBack : TermsAction

/** The terms were accepted; [marketingAllowed] is the marketing consent given with them. */
data class TermsAccepted(val marketingAllowed: Boolean) : TermsAction
