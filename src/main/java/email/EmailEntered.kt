package email

/** The e-mail address the user entered, sent to the navigation handler. */
data class EmailEntered(val email: String)
