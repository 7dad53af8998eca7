package Z5

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.compose.lambdas.ComposableItemLambda
import app.map2.NavigationMapContent
import app.navigation2.FollowMode
import app.navigation2.NavigateAction
import app.navigation2.NavigationState
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import maneuver.Maneuver
import route.RouteEventData

/**
 * The navigation panel's body (MapComposablesKt.ViewModelPanel's scaffold content), inside the
 * scaffold's padding: the navigation map at the current location, following as the state says,
 * once the location, the follow mode and the navigation session's route progress are known; and
 * while a route is loaded and the trip gives a manoeuvre (the view model's announcement), the
 * navigation scaffold (map.MapScaffold) with that manoeuvre, the route event the signal holds, and
 * the view model's actions (NavigateAction by index: 1 ends navigation, 3 recovers it).
 * A reading: no file shows more; the navigator is kept for the body but no file shows what it does
 * with it, and which index the intersection and zoom controls take is not shown either.
 */
class f_2(
    private val uiState: State<*>,
    private val announcement: State<*>,
    private val signal: State<*>,
    private val navigator: A7.n_2,
    private val viewModel: p_2,
) : (Any?, Composer, Int) -> Unit {
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    override fun invoke(padding: Any?, composer: Composer, changed: Int) = invokeComposable(composer) {
        val state = uiState.value as NavigationState
        val location = state.currentLocationLatLng
        val followMode = state.action as? FollowMode
        val progress = remember(viewModel) {
            viewModel.observeSnappedToRouteLocationUseCase.repository.navigationState
                .flatMapLatest { session -> session?.routeProgress ?: flowOf(null) }
        }.collectAsState(null).value
        val maneuver = announcement.value as? Maneuver
        Box(Modifier.padding(padding as PaddingValues).fillMaxSize()) {
            if (location != null && followMode != null && progress != null) {
                NavigationMapContent(location, followMode, null, progress, state.location)
            }
            if (state.isRouteLoaded && maneuver != null) {
                map.MapScaffold(
                    Modifier, state, maneuver, signal.value as? RouteEventData ?: RouteEventData(emptyList()),
                    ComposableItemLambda({ _: Composer?, _: Int -> }, false, FOOTER_KEY),
                    NavigateAction(viewModel, 3), NavigateAction(viewModel, 1), NavigateAction(viewModel, 2),
                    NavigateAction(viewModel, 4), NavigateAction(viewModel, 0), NavigateAction(viewModel, 5),
                    currentComposer, 0, 0,
                )
            }
        }
    }

    private companion object {
        const val FOOTER_KEY = 0x4e617646
    }
}
