package e6

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import faq.SettingsFaqDetailState

/**
 * A scaffold's content over a collected state, as a composable lambda (padding, Composer, changed)
 * under its shrunk name; [kind] picks the screen: 1 the FAQ detail (its title over its description,
 * scrolling, inside the scaffold's padding).
 */
class e_2(private val state: State<*>, private val kind: Int) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        if ((changed and 0x13) == 0x12 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            1 -> invokeComposable(composer) {
                val detail = state.value as SettingsFaqDetailState
                Column(
                    modifier = Modifier.padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    Text(detail.faqTitle, style = MaterialTheme.typography.titleLarge)
                    Text(detail.faqDescription, style = MaterialTheme.typography.bodyMedium)
                }
            }
            else -> throw IllegalArgumentException("Unknown content kind $kind")
        }
    }
}
