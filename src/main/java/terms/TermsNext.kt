package terms

/** Leaves the terms step for the next sign-up step. */
data object TermsNext
