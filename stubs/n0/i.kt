// Stands in for Compose foundation's drawSelectionHandle (internal there) under the shrunk name
// n0.i, as the composed-modifier factory it is: draws the handle (a circle with one square corner
// pointing at the text) in the selection colours' handle colour while visible() holds, mirrored
// for a left handle. Kind 0 is the only one the code makes.
package n0

import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposableForResult
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.scale

class i(private val visible: () -> Boolean, private val isLeft: Boolean, private val kind: Int) :
    (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier = invokeComposableForResult(composer) {
        val color = LocalTextSelectionColors.current.handleColor
        modifier.drawWithCache {
            val radius = size.width / 2f
            onDrawWithContent {
                drawContent()
                if (visible()) {
                    scale(if (isLeft) -1f else 1f, 1f) {
                        drawCircle(color, radius, Offset(radius, radius))
                        drawRect(color, Offset.Zero, Size(radius, radius))
                    }
                }
            }
        }
    }
}
