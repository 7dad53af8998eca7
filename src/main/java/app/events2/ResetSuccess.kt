package app.events2

/** The reset request went through without a request id: the screen shows the mail confirmation. */
data object ResetSuccess : ResetOutcome
