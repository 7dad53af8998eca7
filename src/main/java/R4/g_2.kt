package R4

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.navigation.NavHostController

/**
 * The main screen's content under its shrunk name, shown by UiHelper.mainScreen's AnimatedVisibility
 * once a start destination is known (W7.r_2.d calls it with its scope, the composer and the changed
 * flags): the bottom-sheet layout the sheet navigator draws its sheets in. Nothing is drawn until
 * the state holds a start destination.
 * A reading: no compiled file registers the app's destinations (the main graph), so the layout's
 * body holds no navigation host; the sheet navigator still shows the sheets navigated to. As the
 * first commit's BannerVisibilityContent does, the view model's routes go to the controller
 * through ViewModelCollector.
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
        ) {}
        LaunchedEffect(Unit) { app.main.ViewModelCollector(screenModel, navController).collect() }
    }
}
