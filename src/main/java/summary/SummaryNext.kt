package summary

/** Leaves the summary step for the next sign-up step. */
data object SummaryNext
