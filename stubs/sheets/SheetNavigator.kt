// Stands in for the bottom-sheet navigator of Compose Material's navigation
// (androidx.compose.material.navigation.BottomSheetNavigator, not on the class path) under the invented
// name sheets.SheetNavigator (s0.h_2 in the shrunk code): the modal sheet's state and the content of
// the destination it shows. The content is the shrunk hub's kind 13 (routeline2.SwitchedComposeLambda),
// which reads the members under their shrunk names: c the sheet state, d whether the navigator is
// attached, b() its navigator state.
package sheets

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.FloatingWindow
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.NavigatorState

/** Guess: the group key of the sheet content's composable lambda (the shrunk code does not give it). */
private const val SHEET_CONTENT_KEY = -1_524_061_277

@OptIn(ExperimentalMaterialApi::class)
@Navigator.Name("bottomSheet")
class SheetNavigator(val sheetState: ModalBottomSheetState) : Navigator<SheetNavigator.Destination>() {

    /** The sheet state (c in the shrunk code). */
    @JvmField
    val c: ModalBottomSheetState = sheetState

    /** Whether the navigator is attached to a controller (d in the shrunk code). */
    @JvmField
    val d: MutableState<Boolean> = mutableStateOf(false)

    /** The navigator state this navigator was attached with (getState, b in the shrunk code). */
    fun b(): NavigatorState = state

    private val sheetLambda: ComposableLambda =
        composableLambdaInstance(SHEET_CONTENT_KEY, true, routeline2.SwitchedComposeLambda(this, 13))

    /**
     * What the sheet shows: the latest sheet destination's content, hidden while none is shown. (A
     * composable lambda is no function of arity 3 to Kotlin's cast check, as it is first a
     * Function2: it is called, not cast.)
     */
    val sheetContent: @Composable ColumnScope.() -> Unit = { sheetLambda(this, currentComposer, 0) }

    override fun onAttach(state: NavigatorState) {
        super.onAttach(state)
        d.value = true
    }

    override fun createDestination(): Destination = Destination(this) {}

    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Extras?) {
        entries.forEach { state.pushWithTransition(it) }
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        state.popWithTransition(popUpTo, savedState)
    }

    /** A sheet destination: [content] is drawn in the sheet's column for its entry. */
    class Destination(
        navigator: SheetNavigator,
        @JvmField val content: @Composable ColumnScope.(NavBackStackEntry) -> Unit,
    ) : NavDestination(navigator), FloatingWindow
}
