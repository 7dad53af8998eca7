package R4

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.consent.viewmodel.NavActionHandler

/**
 * The main screen's content under its shrunk name, shown by UiHelper.mainScreen's AnimatedVisibility
 * once a start destination is known (W7.r_2.d calls it with its scope, the composer and the changed
 * flags): the bottom-sheet layout the sheet navigator draws its sheets in, around the navigation
 * host of the app's graph (NavActionHandler kind 10) from the state's start destination, as the
 * first commit's BannerVisibilityContent (its readable twin) hosts it. Nothing is drawn until the
 * state holds a start destination. As BannerVisibilityContent does, the view model's routes go to
 * the controller through ViewModelCollector.
 */
class g_2(
    private val uiState: State<*>,
    private val navController: NavHostController,
    private val sheetNavigator: s0.h_2,
    private val screenModel: t_2,
) : (Any?, Composer, Int) -> Any? {
    override fun invoke(scope: Any?, composer: Composer, changed: Int): Any? {
        androidx.compose.runtime.invokeComposable(composer) { Content() }
        return Unit
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    private fun Content() {
        val state = uiState.value as h_2
        if (state.startDestination == null) return
        ModalBottomSheetLayout(
            sheetContent = sheetNavigator.sheetContent,
            sheetState = sheetNavigator.sheetState,
        ) {
            NavHost(navController, startDestination = state.startDestination) {
                NavActionHandler(navController, 10)(this)
            }
        }
        LaunchedEffect(Unit) { app.main.ViewModelCollector(screenModel, navController).collect() }
    }
}
