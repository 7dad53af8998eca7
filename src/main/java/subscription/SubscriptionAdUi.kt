package subscription

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valberex.core.subscription.presentation.ad.SubscriptionAdEvent

/** The subscription ad sheet in its lowered form. */
object SubscriptionAdUi {
    /** The offer's button and a close button; each reports its event. */
    @JvmStatic
    fun SubscriptionAd(onEvent: (Any?) -> Any?, composer: Composer, changed: Int) = invokeComposable(composer) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Button(onClick = { onEvent(SubscriptionAdEvent.OpenOffer) }, modifier = Modifier.fillMaxWidth()) { Text(OFFER_LABEL) }
            TextButton(onClick = { onEvent(SubscriptionAdEvent.Close) }, modifier = Modifier.fillMaxWidth()) { Text(CLOSE_LABEL) }
        }
    }

    // Labels the code does not give (guesses).
    private const val OFFER_LABEL = "See the offer"
    private const val CLOSE_LABEL = "Close"
}
