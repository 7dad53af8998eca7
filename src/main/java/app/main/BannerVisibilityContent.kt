/*
 * Shows the sheet navigation host once the state has a start destination. Shows the
 * marketing-consent prompt while the state asks for it, and starts collecting the view model's
 * navigation events into the navigation controller.
 */
package app.main

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.collections.NavController
import app.route.serialization.SheetNavHost

class BannerVisibilityContent(private val stateHolder: MutableState<MainState>, private val navController: NavController, private val modifier: Modifier, private val viewModel: MainViewModel) {

    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        val state = stateHolder.value
        // Until a start destination is set, nothing is drawn and no event collection starts.
        val startDestination = state.startDestination ?: return
        SheetNavHost(navController, modifier, startDestination, state.isOffline)
        if (state.isMarketingConsentVisible) {
            ShowMarketingConsent { accepted -> viewModel.onMarketingConsent(accepted) }
        }
        // Keyed on Unit, so collection starts when this content enters composition and does not
        // restart on recomposition.
        LaunchedEffect(Unit) {
            ViewModelCollector(viewModel, navController).collect()
        }
    }
}
