package app.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import faq.SettingsFaqDetailState

/** Settings screens' bodies in the compiled form app.links.ComposableWrapper calls. */
object ComposeMaps {
    /** One FAQ entry: its title over its description, scrolling when long. */
    @JvmStatic
    fun SettingsFaqDetailContent(modifier: Modifier, state: SettingsFaqDetailState, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            Column(
                modifier.padding(16.dp).verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                Text(state.faqTitle, style = MaterialTheme.typography.titleLarge)
                Text(state.faqDescription, style = MaterialTheme.typography.bodyMedium)
            }
        }
}
