// Stands in for Material 3's TopAppBarDefaults scroll behaviour under the shrunk name u0.X3_2,
// with C2_2 (NestedScrollConnection) and the behaviour's shrunk getter `d`
// (nestedScrollConnection). Each hands on to the real library.
package u0

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposableForResult
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection

typealias C2_2 = NestedScrollConnection

@OptIn(ExperimentalMaterial3Api::class)
object X3_2 {
    // Guess: the shrunk name does not say which of the three behaviours it is; the pinned one
    // (the bar stays, only its colour follows the scroll) is taken.
    @Composable
    fun a(): TopAppBarScrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()

    /** The same, called from hand-lowered code with the caller's composer. */
    fun a(composer: Composer): TopAppBarScrollBehavior = invokeComposableForResult(composer) { a() }
}

@OptIn(ExperimentalMaterial3Api::class)
val TopAppBarScrollBehavior.d: NestedScrollConnection get() = nestedScrollConnection
