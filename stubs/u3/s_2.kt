// Stands in for Coil's Compose painter under its shrunk name u3.s_2: V is rememberAsyncImagePainter
// (model, placeholder, error, onLoading, onSuccess) in its lowered form.
// (Also, under u3.s_2.s, the map section layout's second action button.)
package u3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposableForResult
import androidx.compose.ui.graphics.painter.Painter
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter

object s_2 {
    /** A painter that loads [model]; [onLoading] and [onSuccess] get the painter's state. */
    @JvmStatic
    fun V(
        model: Any?, placeholder: Painter?, error: Painter?, onLoading: ((Any?) -> Any?)?, onSuccess: ((Any?) -> Any?)?,
        composer: Composer, changed: Int,
    ): AsyncImagePainter = invokeComposableForResult(composer) {
        rememberAsyncImagePainter(
            model, placeholder = placeholder, error = error,
            onLoading = onLoading?.let { f -> { state -> f(state) } },
            onSuccess = onSuccess?.let { f -> { state -> f(state) } },
        )
    }

    /**
     * One of the map section layout's action buttons (SectionWithActionsLayout): a small floating
     * action button calling [onClick]. A reading: no file shows its icon, so it shows none.
     */
    @JvmStatic
    fun s(onClick: () -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        androidx.compose.runtime.invokeComposable(composer) {
            androidx.compose.material3.SmallFloatingActionButton(onClick = { onClick() }) {}
        }
}
