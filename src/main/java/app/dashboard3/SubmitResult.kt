package app.dashboard3

/** The selected property was saved: leave the select-property screen. */
data object SubmitResult
