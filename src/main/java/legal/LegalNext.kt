package legal

/** Leaves the legal step for the next sign-up step. */
data object LegalNext
