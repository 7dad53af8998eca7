// Stands in for Navigation Compose's DialogHost content lambda under the shrunk name T2.k_2: the
// dialog entry's content under its owners, kept in the dialogs-to-dispose list while shown, its
// transition completed when it leaves.
package T2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.LocalOwnersProvider

class k_2(
    private val entry: NavBackStackEntry,
    private val navigator: DialogNavigator,
    private val stateHolder: SaveableStateHolder,
    private val dialogsToDispose: SnapshotStateList<Any?>,
    private val destination: DialogNavigator.Destination,
    @Suppress("unused") private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = invokeComposable(composer) {
        entry.LocalOwnersProvider(stateHolder) {
            DisposableEffect(entry) {
                dialogsToDispose.add(entry)
                onDispose {
                    navigator.onTransitionComplete(entry)
                    dialogsToDispose.remove(entry)
                }
            }
            destination.content(entry)
        }
    }
}
