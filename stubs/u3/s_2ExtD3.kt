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
import androidx.compose.runtime.internal.ComposableLambda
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
    // A remembered composable lambda (ComposableLambda) is every FunctionN at once, and a cast to a
    // function type checks the first arity it implements (2), so it is called through its own type.
    val body: (PaddingValues, Composer, Int) -> Unit =
        if (content is ComposableLambda) { padding, c, flags -> content.invoke(padding, c, flags) }
        else content as (PaddingValues, Composer, Int) -> Unit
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

/**
 * The readable form of [c], as UiHelpers calls it with named arguments: the arguments left out take
 * their defaults (the same ones the lowered form's defaults mask picks).
 */
@androidx.compose.runtime.Composable
@JvmName("cReadable")
fun s_2.c(
    modifier: Modifier? = null, topBar: Any? = null, snackbarHostState: SnackbarHostState? = null, bottomBar: Any? = null,
    contentInsets: WindowInsets? = null, isLoading: Boolean = false, content: Any,
) {
    val defaults = (if (modifier == null) 1 else 0) or (if (topBar == null) 2 else 0) or
        (if (snackbarHostState == null) 4 else 0) or (if (bottomBar == null) 8 else 0) or (if (contentInsets == null) 16 else 0)
    c(modifier, topBar, snackbarHostState, bottomBar, contentInsets, isLoading, content, currentComposer, 0, defaults)
}
