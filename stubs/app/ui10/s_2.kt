// Stands in for the app's screen scaffold under the shrunk name app.ui10.s_2, as SerializationSupport
// names it: c is the same scaffold that SharedHelpers calls as u3.s_2.c, and hands on to it.
package app.ui10

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import u3.c

object s_2 {
    @JvmStatic
    fun c(
        modifier: Modifier?, topBar: Any?, snackbarHostState: SnackbarHostState?, bottomBar: Any?, contentInsets: WindowInsets?,
        isLoading: Boolean, content: Any, composer: Composer, changed: Int, defaults: Int
    ) = u3.s_2.c(
        modifier, topBar as ComposableLambda?, snackbarHostState, bottomBar as ComposableLambda?, contentInsets, isLoading,
        content as ComposableLambda, composer, changed, defaults,
    )
}
