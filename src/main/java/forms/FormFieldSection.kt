/*
 * Draws the sign-up password step from a SignUpPasswordState inside invokeComposable: a masked
 * field, the state's error under it and a Next button, in one column.
 */
package forms

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import app.consent.ui.LongCallback
import app.consent.ui.UnitCallback
import signup.password.SignUpPasswordState

/**
 * The sign-up password step in its plainest form: the hidden password field ([onPasswordChange]),
 * its error, and Next ([onNext]).
 */
fun FormFieldSection(
    modifier: Modifier,
    state: SignUpPasswordState,
    onPasswordChange: LongCallback?,
    onNext: UnitCallback?,
    composer: Composer,
    changed: Int,
) = invokeComposable(composer) {
    Column(modifier) {
        // The field shows state.password, so typed text appears only once the caller passes back a
        // new state; with a null onPasswordChange edits are dropped.
        OutlinedTextField(
            value = state.password,
            onValueChange = { onPasswordChange?.invoke(it) },
            isError = state.passwordError != null,
            visualTransformation = PasswordVisualTransformation(),
        )
        state.passwordError?.let { Text(it.name, color = MaterialTheme.colorScheme.error) }
        // Next is disabled while the password is empty, so onNext never runs with nothing typed.
        Button(onClick = { onNext?.invoke() }, enabled = state.password.isNotEmpty()) { Text(NEXT_LABEL) }
    }
}

// No resource holds this text: a guess.
private const val NEXT_LABEL = "Next"
