package scaffolding

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.invokeComposableForResult
import androidx.compose.ui.graphics.painter.Painter
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import androidx.compose.ui.Modifier
import scaffold.AppScaffold

/** The app's scaffold (scaffold.AppScaffold) in the compiled form the lowered screens call. */
object ScaffoldKit {
    /**
     * AppScaffold(modifier, topBar, snackbarHostState, isLoading, content): [topBar] a composable
     * lambda (Composer, Int) -> Unit, [content] one of (PaddingValues, Composer, Int) -> Unit. A set
     * bit of [defaults] leaves that argument at its default. The fourth and fifth slots are left at
     * their defaults by every caller; AppScaffold has no such slots, so a caller must not fill them.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun scaffold(
        modifier: Modifier?, topBar: Any?, snackbarHostState: SnackbarHostState?, slot3: Any?, slot4: Any?,
        isLoading: Boolean, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) {
        require(slot3 == null && slot4 == null) { "AppScaffold has no fourth or fifth slot" }
        invokeComposable(composer) {
            AppScaffold(
                modifier = if (defaults and 1 != 0) Modifier else modifier ?: Modifier,
                topBar = { (topBar as? (Composer, Int) -> Unit)?.invoke(currentComposer, 0) },
                snackbarHostState = if (defaults and 4 != 0) null else snackbarHostState,
                isLoading = if (defaults and 32 != 0) false else isLoading,
            ) { padding ->
                // A composable lambda is called through its own three-argument invoke: Kotlin's cast to a
                // function type checks the arity it reports, which is not the content's.
                if (content is androidx.compose.runtime.internal.ComposableLambda) content.invoke(padding, currentComposer, 0)
                else (content as (PaddingValues, Composer, Int) -> Unit)(padding, currentComposer, 0)
            }
        }
    }

    /**
     * rememberAsyncImagePainter(model, imageLoader) in its compiled form: the three optional slots
     * (placeholder, error, fallback) are left at their defaults by every caller.
     */
    @JvmStatic
    fun rememberPainter(
        model: Any?, imageLoader: ImageLoader, slot2: Any?, slot3: Any?, slot4: Any?, composer: Composer, changed: Int,
    ): Painter = invokeComposableForResult(composer) { rememberAsyncImagePainter(model, imageLoader) }
}
