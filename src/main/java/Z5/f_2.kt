package Z5

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import app.map2.NavigationMapContent
import app.navigation2.FollowMode
import app.navigation2.NavigationState
import app.progress.RouteProgress

/**
 * The navigation panel's body (MapComposablesKt.ViewModelPanel's scaffold content): the navigation
 * map inside the scaffold's padding, at the current location, following as the state says, with the
 * route progress the view model's signal holds. Nothing is drawn until the location, the follow
 * mode and a route progress are known.
 * A reading: no file shows more; the announcement state and the navigator are kept for the body but
 * no file shows what it does with them.
 */
class f_2(
    private val uiState: State<*>,
    private val announcement: State<*>,
    private val signal: State<*>,
    private val navigator: A7.n_2,
    private val viewModel: p_2,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(padding: Any?, composer: Composer, changed: Int) = invokeComposable(composer) {
        val state = uiState.value as NavigationState
        val location = state.currentLocationLatLng
        val followMode = state.action as? FollowMode
        val progress = signal.value as? RouteProgress
        Box(Modifier.padding(padding as PaddingValues).fillMaxSize()) {
            if (location != null && followMode != null && progress != null) {
                NavigationMapContent(location, followMode, null, progress, state.location)
            }
        }
    }
}
