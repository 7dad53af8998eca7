package result

/** The recovery request went through but gave no request id to continue with. */
data object UnknownOutcome : Outcome
