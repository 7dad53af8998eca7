// Stands in for the bottom-sheet navigator's content host (SheetContentHost of Compose Material's
// navigation, not on the class path) under the shrunk name mg.a_2.o, in its lowered form: while an
// entry is retained, the sheet's visibility changes call the shown and dismissed callbacks, and the
// entry's sheet content is drawn with its owners provided.
package mg

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.snapshotFlow
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider
import kotlinx.coroutines.flow.drop

object a_2 {
    @OptIn(ExperimentalMaterialApi::class)
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun o(
        scope: ColumnScope, backStackEntry: NavBackStackEntry?, sheetState: ModalBottomSheetState,
        stateHolder: SaveableStateHolder, onSheetShown: Function1<*, *>, onSheetDismissed: Function1<*, *>,
        composer: Composer, changed: Int,
    ) = invokeComposable(composer) {
        if (backStackEntry != null) {
            val currentOnSheetShown by rememberUpdatedState(onSheetShown as (NavBackStackEntry) -> Unit)
            val currentOnSheetDismissed by rememberUpdatedState(onSheetDismissed as (NavBackStackEntry) -> Unit)
            LaunchedEffect(sheetState, backStackEntry) {
                snapshotFlow { sheetState.isVisible }.drop(1).collect { visible ->
                    if (visible) currentOnSheetShown(backStackEntry) else currentOnSheetDismissed(backStackEntry)
                }
            }
            backStackEntry.LocalOwnersProvider(stateHolder) {
                val destination = backStackEntry.destination as sheets.SheetNavigator.Destination
                destination.content(scope, backStackEntry)
            }
        }
    }
}
