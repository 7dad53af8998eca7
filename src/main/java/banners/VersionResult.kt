package banners

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * A screen's header under the name its lowered callers give it: the title over its body text,
 * both string resources, centred. The callers pass a flag as the third argument (false on the
 * footer screen, the checked state on the status header); no file says what it changes, so it
 * is taken and not read. The fourth parameter, left to its default by every caller, is the
 * modifier.
 */
object VersionResult {
    /** Space between the title and the body (guess). */
    private const val TITLE_SPACING_DP = 8

    @Composable
    fun header(titleRes: Int, bodyRes: Int, flag: Boolean, modifier: Modifier = Modifier) {
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(TITLE_SPACING_DP.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                stringResource(titleRes),
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineSmall,
            )
            Text(
                stringResource(bodyRes),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }

    /** The lowered form of [header]: bit 3 of [defaults] leaves the modifier out. */
    @JvmStatic
    fun header(titleRes: Int, bodyRes: Int, flag: Boolean, composer: Composer, changed: Int, defaults: Int) =
        invokeComposable(composer) { header(titleRes, bodyRes, flag) }
}
