package unnamed

/** The fixed value the SDK's no-capture suspend lambda (ResetContinuation) completes with. */
data object CompletedResult
