// Members of the dialog navigator (T2.p_2, Navigation Compose's DialogNavigator) under their shrunk
// names, as the copy of DialogHost in SharedHelpers.dialogHost uses them: b() the navigator state it
// is attached to; that state's f, the entries whose transitions are in progress; o_2 its destination.
package T2

import androidx.navigation.NavBackStackEntry
import androidx.navigation.Navigator
import androidx.navigation.NavigatorState
import androidx.navigation.compose.DialogNavigator
import kotlinx.coroutines.flow.StateFlow

typealias o_2 = DialogNavigator.Destination

private val dialogStateField = Navigator::class.java.getDeclaredField("_state").apply { isAccessible = true }

/** The state the dialog navigator is attached to. */
fun DialogNavigator.b(): NavigatorState = dialogStateField.get(this) as NavigatorState

/** The entries of the state whose transitions are in progress. */
val NavigatorState.f: StateFlow<Set<NavBackStackEntry>>
    get() = transitionsInProgress
