/*
 * Holds two settings screen bodies that take an explicit Composer and changed flags and run their
 * content through invokeComposable. The FAQ detail shows one entry's title and description in a
 * scrolling column. The about screen reads the links view model's state and lists its social and
 * legal links. A click on a link puts an OpenUrl event on the view model's channel, and a launched
 * collector turns each event it receives into a VIEW intent.
 */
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
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import app.links.LinkItem
import app.links.LinksViewModel
import app.links.OpenUrl
import app.links.SettingsAboutState

/** Settings screens' bodies in the compiled form app.links.ComposableWrapper calls. */
object ComposeMaps {
    /** One FAQ entry: its title over its description, scrolling when long. */
    @JvmStatic
    fun SettingsFaqDetailContent(modifier: Modifier, state: SettingsFaqDetailState, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            // Padding comes before verticalScroll, so it stays fixed around the scrolling area
            // instead of scrolling away with the text.
            Column(
                modifier.padding(16.dp).verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // An empty title or description still takes a Text slot and its share of the 16 dp
                // spacing.
                Text(state.faqTitle, style = MaterialTheme.typography.titleLarge)
                Text(state.faqDescription, style = MaterialTheme.typography.bodyMedium)
            }
        }

    /**
     * The about screen: the external links, then the legal ones, then the app version and build.
     * A click sends the link's OpenUrl through the view model's channel; each one received opens
     * its address with a VIEW intent (as LinkLauncher does).
     */
    @JvmStatic
    internal fun SettingsAboutScreen(viewModel: LinksViewModel, navController: NavHostController, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            // Read here because LocalContext can only be read during composition; the collector
            // below captures it for startActivity.
            val context = LocalContext.current
            // The cast throws if uiState ever holds another state type; collectAsState recomposes
            // the screen on each new state.
            val state = viewModel.uiState.collectAsState().value as SettingsAboutState
            // Keyed on the view model, so the collector restarts only when a different view model
            // is passed, not on each recomposition.
            LaunchedEffect(viewModel) {
                viewModel.eventFlow.collect { event ->
                    val openUrl = event as OpenUrl
                    // The event's url goes through Uri.parse and is opened by whichever activity
                    // handles a VIEW of that address.
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(openUrl.url)))
                }
            }
            // Social links come before legal ones because the two lists are joined in that order.
            Column(
                Modifier.padding(16.dp).verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                (state.socialButtons + state.legalButtons).forEach { entry ->
                    val link = entry as LinkItem
                    // trySend does not suspend in the click handler; if the channel cannot take
                    // the event, it is dropped and not retried.
                    Row(
                        Modifier.fillMaxWidth().clickable { viewModel.eventChannel.trySend(OpenUrl(link.url)) },
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                    ) {
                        // link.icon and link.title are resource ids, resolved here through
                        // painterResource and stringResource.
                        Icon(painterResource(link.icon), contentDescription = null)
                        Text(stringResource(link.title), style = MaterialTheme.typography.bodyLarge)
                    }
                }
                // Builds "name (build)", for example appVersionName "a" with buildNumber 7 shows
                // as "a (7)".
                Text(state.appVersionName + " (" + state.buildNumber + ")", style = MaterialTheme.typography.bodySmall)
            }
        }
}
