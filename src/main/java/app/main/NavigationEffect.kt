/*
 * Turns the first slides result into a single action. Done, Preapplied and Intro send navigation
 * destinations, Skipped shows the consent prompt, and Pending does nothing.
 */
package app.main

import app.model.NavDestination
import com.valberex.core.app.presentation.navigation.AppRoute
import com.valberex.core.subscription.presentation.SubscriptionRoute
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

class NavigationEffect(private val viewModel: MainViewModel) {

    suspend operator fun invoke() {
        // Only the first emission is read, so later slide results need another call.
        val sheetDestination = viewModel.slidesRepository().first()

        when (sheetDestination) {
            SlidesContextResult.Done -> viewModel.navigationChannel.send(NavDestination(AppRoute.TripComplete, false))
            SlidesContextResult.Skipped -> viewModel.uiState.update { it.copy(isMarketingConsentVisible = true) }
            SlidesContextResult.Pending -> Unit
            // Intro is the only case carrying data; its type goes into the route.
            SlidesContextResult.Preapplied -> viewModel.navigationChannel.send(NavDestination(SubscriptionRoute.PreApplied, false))
            is SlidesContextResult.Intro -> viewModel.navigationChannel.send(NavDestination(AppRoute.DorraLio(sheetDestination.type), false))
        }
    }
}
