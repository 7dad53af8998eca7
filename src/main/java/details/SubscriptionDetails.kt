package details

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import common.DateUtils
import java.time.LocalDate
import java.time.format.FormatStyle

/** An offered package's validity date and the offer's details line. */
@Composable
fun SubscriptionDetails(validUntil: LocalDate, offerDetails: String) {
    Column {
        Text(DateUtils.formatLocalDate(validUntil, FormatStyle.SHORT))
        Text(offerDetails)
    }
}
