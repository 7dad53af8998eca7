package dates

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import app.route.handlers.SignUpBirthDateState
import app.route.handlers.ViewModelActionCallback

/**
 * The sign-up birth date step in its plainest form: the chosen date (a button that opens the
 * picker), the error when it is shown, and Next.
 */
fun SignUpBirthDateScreen(
    modifier: Modifier,
    state: SignUpBirthDateState,
    onPickDate: ViewModelActionCallback?,
    onNext: ViewModelActionCallback?,
    composer: Composer,
    changed: Int,
) = invokeComposable(composer) {
    Column(modifier) {
        OutlinedButton(onClick = { onPickDate?.invoke() }) { Text(state.selectedDate?.toString() ?: "-") }
        if (state.isErrorVisible) Text(BIRTH_DATE_ERROR, color = MaterialTheme.colorScheme.error)
        Button(onClick = { onNext?.invoke() }, enabled = state.selectedDate != null) { Text(NEXT_LABEL) }
    }
}

// No resource holds these texts: guesses.
private const val NEXT_LABEL = "Next"
private const val BIRTH_DATE_ERROR = "Please choose your birth date"
