package signup

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import app.consent.ui.LongCallback
import app.consent.ui.UnitCallback
import app.profile.SignUpGenderState

/**
 * The sign-up gender step in its plainest form: one choice per gender (a tap goes to [onSelect]),
 * the error when none is chosen, and Next ([onNext]); a spinner while it is sent.
 */
fun SignUpGenderScreen(
    modifier: Modifier,
    state: SignUpGenderState,
    onSelect: LongCallback?,
    onNext: UnitCallback?,
    composer: Composer,
    changed: Int,
) = invokeComposable(composer) {
    Column(modifier) {
        state.items.forEach { gender ->
            Row {
                RadioButton(selected = gender == state.selectedGender, onClick = { onSelect?.invoke(gender) })
                Text(gender.name)
            }
        }
        if (state.isErrorVisible) Text(GENDER_ERROR, color = MaterialTheme.colorScheme.error)
        if (state.isLoadingVisible) {
            CircularProgressIndicator()
        } else {
            Button(onClick = { onNext?.invoke() }) { Text(NEXT_LABEL) }
        }
    }
}

// No resource holds these texts: guesses.
private const val NEXT_LABEL = "Next"
private const val GENDER_ERROR = "Please choose one"
