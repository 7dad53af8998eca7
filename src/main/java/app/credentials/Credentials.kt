package app.credentials

/** A saved sign-in: the email and password the login screen fills in. */
data class Credentials(val email: String, val password: String)
