package app.dashboard3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.credentials.actions.CredentialsFormActions
import app.credentials.form.CredentialsFormState
import app.model.ValidationResult
import app.settings3.CredentialsForm
import app.validation.FieldError
import q6.EmailChanged
import q6.ForgotPasswordClicked
import q6.LoginEvent
import q6.PasswordChanged
import q6.SubmitClicked

/**
 * The email sign-in screen's form (LoginScreen): the email and password fields with their errors,
 * the forgot-password action and the sign-in button, each handing its event to [onEvent]; [modifier]
 * keeps the form within the scaffold's padding, below the top bar.
 */
@Composable
fun ScreenContent(
    email: String,
    password: String,
    emailError: ValidationResult?,
    passwordError: ValidationResult?,
    onEvent: (LoginEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val actions = object : CredentialsFormActions {
        override fun onEmailChange(email: String) = onEvent(EmailChanged(email))

        override fun onPasswordChange(password: String) = onEvent(PasswordChanged(password))

        override fun onSubmit() = onEvent(SubmitClicked)

        override fun onActionClick() = onEvent(ForgotPasswordClicked)
    }
    CredentialsForm(modifier, CredentialsFormState(email, password, emailError?.toFieldError(), passwordError?.toFieldError()), actions)
}

/** A required field left empty shows the empty-field error, any other failure the invalid one. */
private fun ValidationResult.toFieldError(): FieldError = when (this) {
    ValidationResult.FIELD_REQUIRED -> FieldError.Empty
    ValidationResult.FIELD_INVALID -> FieldError.Invalid
}
