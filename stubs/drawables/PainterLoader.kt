// Stands in for Compose UI's painterResource in its lowered form under the invented name
// drawables.PainterLoader.
package drawables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposableForResult
import androidx.compose.ui.graphics.painter.Painter

object PainterLoader {
    /** painterResource(id); [changed] is the lowered call's flags. */
    @JvmStatic
    fun painter(id: Int, changed: Int, composer: Composer): Painter =
        invokeComposableForResult(composer) { androidx.compose.ui.res.painterResource(id) }
}
