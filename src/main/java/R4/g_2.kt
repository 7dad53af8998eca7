package R4

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.main.BannerVisibilityContent
import app.main.MainState

/**
 * The main screen's content under its shrunk name, shown by UiHelper.mainScreen's AnimatedVisibility
 * once a start destination is known (W7.r_2.d calls it with its scope, the composer and the changed
 * flags): the first commit's BannerVisibilityContent, its readable twin, over the same state,
 * controller and view model. Its sheet host finds the [sheetNavigator] on the controller, where
 * mainScreen adds it. The state is the one collectAsStateWithLifecycle gives, a MutableState.
 */
class g_2(
    uiState: State<*>,
    navController: NavHostController,
    @Suppress("UNUSED_PARAMETER") sheetNavigator: s0.h_2,
    screenModel: t_2,
) : (Any?, Composer, Int) -> Any? {
    @Suppress("UNCHECKED_CAST")
    private val content = BannerVisibilityContent(uiState as MutableState<MainState>, navController, Modifier, screenModel)

    override fun invoke(scope: Any?, composer: Composer, changed: Int): Any? {
        androidx.compose.runtime.invokeComposable(composer) { content(scope as AnimatedVisibilityScope) }
        return Unit
    }
}
