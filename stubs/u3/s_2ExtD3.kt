// The app's screen scaffold under the shrunk name u3.s_2.c, in its compiled form (a set bit of
// defaults leaves that argument at its default): Material 3's Scaffold with the top bar, the
// snackbar host of the given state, the bottom bar and the content insets, and a progress
// indicator over the content while loading.
package u3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun s_2.c(
    modifier: Modifier?, topBar: Any?, snackbarHostState: SnackbarHostState?, bottomBar: Any?, contentInsets: WindowInsets?,
    isLoading: Boolean, content: Any, composer: Composer, changed: Int, defaults: Int
) {
    fun isDefault(bit: Int) = defaults and (1 shl bit) != 0
    val top = if (isDefault(1)) null else topBar as ((Composer, Int) -> Unit)?
    val bottom = if (isDefault(3)) null else bottomBar as ((Composer, Int) -> Unit)?
    val hostState = if (isDefault(2)) null else snackbarHostState
    val loading = !isDefault(5) && isLoading
    val body = content as (PaddingValues, Composer, Int) -> Unit
    (@androidx.compose.runtime.Composable {
        Scaffold(
            modifier = if (isDefault(0) || modifier == null) Modifier else modifier,
            topBar = { top?.invoke(currentComposer, 0) },
            bottomBar = { bottom?.invoke(currentComposer, 0) },
            snackbarHost = { if (hostState != null) SnackbarHost(hostState) },
            contentWindowInsets = if (isDefault(4) || contentInsets == null) ScaffoldDefaults.contentWindowInsets else contentInsets,
        ) { padding ->
            body(padding, currentComposer, 0)
            if (loading) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            }
        }
    } as (Composer, Int) -> Unit).invoke(composer, 0)
}
