package subscriptionscreen

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import subscription.SubscriptionContent

/** The subscription screen's state: its body (null while none is known) and the two footer lines. */
data class SubscriptionScreenState(val content: SubscriptionContent?, val footerPrimary: String, val footerSecondary: String)

/** What the subscription screen's buttons do. */
interface SubscriptionScreenActions {
    fun onReportFound()
}

@Composable
fun SubscriptionFooter(primary: String, secondary: String) {
    Column {
        Text(primary)
        Text(secondary)
    }
}
