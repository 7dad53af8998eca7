package app.credentials.form

import app.validation.FieldError

/** What the email-and-password form shows: the entered texts and each field's error, if any. */
data class CredentialsFormState(
    val email: String,
    val password: String,
    val emailError: FieldError?,
    val passwordError: FieldError?,
)
