package inputs

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.consent.ui.LongCallback
import app.signup.SignUpEmailActionLambda
import app.model.Lookups
import app.signup.SignUpEmailState

/**
 * The sign-up email step in its plainest form: the email field ([onEmailChange]), its error,
 * the note when the user exists already, and Next ([onNext]); a spinner while it is sent.
 */
internal fun SignUpEmailScreen(
    modifier: Modifier,
    state: SignUpEmailState,
    onEmailChange: LongCallback?,
    onNext: SignUpEmailActionLambda?,
    composer: Composer,
    changed: Int,
) = invokeComposable(composer) {
    Column(modifier) {
        OutlinedTextField(value = state.email, onValueChange = { onEmailChange?.invoke(it) }, isError = state.emailError != null)
        // The first commit's email messages (as app.mapping.ShowSessionScreen maps the same errors).
        state.emailError?.let {
            Text(stringResource(if (it == Lookups.emailRequired) 2131886285 else 2131886286), color = MaterialTheme.colorScheme.error)
        }
        if (state.isUserExistsDialogVisible) Text(USER_EXISTS_TEXT, color = MaterialTheme.colorScheme.error)
        if (state.isLoadingVisible) {
            CircularProgressIndicator()
        } else {
            Button(onClick = { onNext?.invoke() }, enabled = state.email.isNotBlank()) { Text(NEXT_LABEL) }
        }
    }
}

// No resource holds these texts: guesses.
private const val NEXT_LABEL = "Next"
private const val USER_EXISTS_TEXT = "An account with this email exists already"
