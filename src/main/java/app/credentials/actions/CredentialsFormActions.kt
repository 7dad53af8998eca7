package app.credentials.actions

/** What the email-and-password form hands back to its screen. */
interface CredentialsFormActions {
    fun onEmailChange(email: String)

    fun onPasswordChange(password: String)

    fun onSubmit()

    fun onActionClick()
}
