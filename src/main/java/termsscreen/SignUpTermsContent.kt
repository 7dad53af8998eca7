package termsscreen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.consent.ui.UnitCallback
import app.signup.terms.SignUpTermsState
import app.signup.terms.SignUpTermsToggleListener
import app.ui8.SerializationSupport

/**
 * The sign-up terms step: the first commit's terms box (SerializationSupport.showConsentDialog over
 * [onTermsToggle]) with the links to the terms and the privacy policy, its border showing the error
 * while the terms are not accepted; the marketing box ([onMarketingToggle]) and Next ([onNext]).
 */
fun SignUpTermsContent(
    modifier: Modifier,
    state: SignUpTermsState,
    onNext: UnitCallback?,
    onTermsToggle: SignUpTermsToggleListener?,
    onMarketingToggle: SignUpTermsToggleListener?,
    composer: Composer,
    changed: Int,
) = invokeComposable(composer) {
    Column(modifier) {
        SerializationSupport.showConsentDialog(state.isTermsChecked, state.isTermsErrorVisible, state.termsOfUseUrl,
            state.privacyPolicyUrl, onTermsToggle!!, currentComposer, 0)
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked = state.isMarketingChecked, onCheckedChange = { onMarketingToggle?.invoke(it) })
            Text(MARKETING_LABEL)
        }
        Button(onClick = { onNext?.invoke() }) { Text(NEXT_LABEL) }
    }
}

// No resource holds these texts: guesses.
private const val NEXT_LABEL = "Next"
private const val MARKETING_LABEL = "Send me news and offers"
