// Stands in for Compose foundation's Box and Modifier.clip under the invented name
// containers.ContainerKit, in their compiled form: a set bit of defaults leaves that argument
// at the library's default.
package containers

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object ContainerKit {
    /** modifier.clip(shape). */
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** Box(modifier, contentAlignment) { content }, the content a composable lambda (Composer, Int) -> Unit. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun container(modifier: Modifier?, contentAlignment: Alignment?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        invokeComposable(composer) {
            Box(
                if (defaults and 1 != 0) Modifier else modifier ?: Modifier,
                if (defaults and 2 != 0) Alignment.TopStart else contentAlignment ?: Alignment.TopStart,
            ) { invokeComposable(currentComposer) { (content as (Composer, Int) -> Unit)(currentComposer, 0) } }
        }
}
