package messages

/** A screen's message state: the error message its snackbar shows, null when there is none. */
data class MessageState(val message: String? = null)
