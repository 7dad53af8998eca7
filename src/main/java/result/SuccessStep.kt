package result

/** The step succeeded and carries nothing further. */
data object SuccessStep : Step
