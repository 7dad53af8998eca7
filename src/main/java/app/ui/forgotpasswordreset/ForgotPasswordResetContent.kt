package app.ui.forgotpasswordreset

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp

/**
 * The reset-password form: the new password and its confirmation (each edit goes through
 * PasswordTextListener), and the button that asks to check them (ValidateCredentials). Both
 * fields show the error while passwordError is not NONE.
 */
@Composable
internal fun ForgotPasswordResetContent(state: ForgotPasswordResetState, viewModel: ForgotPasswordResetViewModel) {
    val onPassword1 = remember(viewModel) { PasswordTextListener(viewModel, 0) }
    val onPassword2 = remember(viewModel) { PasswordTextListener(viewModel, 1) }
    val isError = state.passwordError != PasswordError.NONE
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        OutlinedTextField(
            value = state.password1,
            onValueChange = onPassword1,
            modifier = Modifier.fillMaxWidth(),
            isError = isError,
            singleLine = true,
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
        )
        OutlinedTextField(
            value = state.password2,
            onValueChange = onPassword2,
            modifier = Modifier.fillMaxWidth(),
            isError = isError,
            singleLine = true,
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
        )
        Button(
            onClick = { viewModel.onAction(ValidateCredentials) },
            modifier = Modifier.fillMaxWidth(),
            enabled = !state.isLoadingVisible,
        ) {
            // The platform's OK stands for the button's label, which the code does not give (a guess).
            Text(stringResource(android.R.string.ok))
        }
    }
}
