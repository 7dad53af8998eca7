package q6

/**
 * Effect asking the screen to display the exception's message.
 */
data class ShowError(val error: Exception) : LoginEffect
