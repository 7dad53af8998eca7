package app.main

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The user's answer to the marketing consent banner (BannerVisibilityContent): RefreshEffect hides the
 * banner and sends the answer (updateMarketingConsentUseCase), an error going out as ShowError.
 */
fun MainViewModel.onMarketingConsent(accepted: Boolean) {
    viewModelScope.launch { RefreshEffect(this@onMarketingConsent, accepted)() }
}

// No resource holds these texts: guesses.
private const val CONSENT_QUESTION = "May we send you news and offers?"
private const val CONSENT_YES = "Yes"
private const val CONSENT_NO = "No"

/** The marketing consent banner over the main screen: the question, and No and Yes, which hand [onAnswer] the answer. */
@Composable
fun ShowMarketingConsent(onAnswer: (Boolean) -> Unit) {
    Surface(Modifier.fillMaxWidth(), tonalElevation = 6.dp) {
        Column(Modifier.padding(16.dp)) {
            Text(CONSENT_QUESTION)
            Row {
                TextButton(onClick = { onAnswer(false) }) { Text(CONSENT_NO) }
                Button(onClick = { onAnswer(true) }) { Text(CONSENT_YES) }
            }
        }
    }
}
