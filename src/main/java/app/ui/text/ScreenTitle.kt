package app.ui.text

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

/** A screen's title from a string resource, in the headline style; [centered] centres it. */
@Composable
fun ScreenTitle(textRes: Int, modifier: Modifier?, centered: Boolean) {
    Text(
        stringResource(textRes),
        modifier ?: Modifier,
        style = MaterialTheme.typography.headlineSmall,
        textAlign = if (centered) TextAlign.Center else TextAlign.Unspecified,
    )
}
