package flow

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.invokeComposable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.settings.ui.SettingsScaffold

/** The Strava screen's title: no resource in the build holds it, a guess. */
private const val STRAVA_TITLE = "Strava"

/** The Strava settings screen in the compiled form ComposableWrapper (kind 28) and the route table call. */
object SettingsHost {
    /**
     * The view model given, or the one of the current back stack entry; a settings screen whose back
     * button pops it, showing the last linking outcome. A reading: no file shows more (no file gives
     * the sign-in address the Strava activity opens, so the screen starts no sign-in).
     */
    @JvmStatic
    fun SettingsNavGraph(navController: NavHostController, viewModel: StravaViewModel?, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            val screenViewModel = viewModel ?: hiltViewModel<StravaViewModel>()
            val result = screenViewModel.result.collectAsState().value
            SettingsScaffold(STRAVA_TITLE, navController) {
                result?.let { Text(it.toString()) }
            }
        }
}
