package status

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import app.compose.lambdas.ComposableItemLambda

/**
 * A surface around [content] in its lowered form (flags first, as its callers pass them);
 * [elevated] raises it by the theme's tonal elevation (a reading: no file shows what the flag changes).
 */
fun renderSurface(changed: Int, content: ComposableItemLambda?, composer: Composer?, elevated: Boolean) = invokeComposable(composer!!) {
    Surface(tonalElevation = if (elevated) SURFACE_ELEVATION else androidx.compose.ui.unit.Dp(0f)) {
        content?.invoke(androidx.compose.runtime.currentComposer, 0)
    }
}

// No file gives the elevation: a guess.
private val SURFACE_ELEVATION = androidx.compose.ui.unit.Dp(3f)
