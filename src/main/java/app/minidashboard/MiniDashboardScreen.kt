package app.minidashboard

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.flow.EventCollector
import app.flow.MiniDashboardSideEffect
import app.flow.MiniDashboardViewModel
import app.flow.SubmitResult
import app.flow.LocationPermissionRequired
import app.flow.LocationServicesDisabled
import app.flow.ValidationResult
import app.flow.ViewModelEventLambda
import app.route.serialization.RouteEvent
import com.valberex.core.app.presentation.navigation.AppRoute
import compose.ComposeSupport
import status.renderStatus

/**
 * The mini dashboard (the map's content type MiniDashboard in NavGraphContent, which calls it with
 * no view model and the graph's navigate): the row status.renderStatus draws over
 * MiniDashboardViewModel's state, its three taps being the view model's three events
 * (ViewModelEventLambda kinds 0, 1 and 2), and the view model's one-off effects collected by the
 * first commit's app.flow.EventCollector. A recording that can't start for the missing location
 * permission or for location switched off opens that location sheet (the map graph registers both);
 * the stop opens the trip's complete screen, whose Save or Discard ends the recording work. Where
 * the second event's effect leads no line shows: it leads nowhere here.
 */
@Composable
fun MiniDashboardScreen(
    viewModel: MiniDashboardViewModel?,
    onNavigate: (RouteEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val model = viewModel ?: hiltViewModel<MiniDashboardViewModel>()
    val handler = remember(onNavigate) {
        object : If.Function1 {
            override fun invoke(effect: Any?): Any? = when (effect as MiniDashboardSideEffect) {
                LocationPermissionRequired -> onNavigate(AppRoute.Dashboard.LocationPermission)
                LocationServicesDisabled -> onNavigate(AppRoute.Dashboard.LocationDisabled)
                SubmitResult.Default -> onNavigate(AppRoute.TripComplete)
                ValidationResult.Default -> Unit
            }
        }
    }
    ComposeSupport.collectEvents(model.events, remember(handler) { EventCollector(handler, null) }, currentComposer, 0)
    val state = model.uiState.collectAsState().value
    val taps = remember(model) { List(3) { kind -> ViewModelEventLambda(model, kind) } }
    renderStatus(modifier.fillMaxWidth().padding(16.dp), state, taps[0], taps[1], taps[2], currentComposer, 0)
}
