// Stands in for Compose foundation's selection handle content (internal there) under the shrunk
// name n0.c_2: the handle's teardrop in the text selection colour, at least the minimum touch size.
package n0

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isSpecified

class c_2(
    private val viewConfiguration: ViewConfiguration,
    private val minTouchTargetSize: DpSize,
    private val isLeft: Boolean,
    private val modifier: Modifier,
    private val offsetProvider: l_2,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = invokeComposable(composer) {
        CompositionLocalProvider(LocalViewConfiguration provides viewConfiguration) {
            val sized = if (minTouchTargetSize.isSpecified) {
                modifier.requiredSizeIn(minWidth = minTouchTargetSize.width, minHeight = minTouchTargetSize.height)
            } else {
                modifier
            }
            val color = LocalTextSelectionColors.current.handleColor
            Spacer(
                sized.size(HANDLE_SIZE.dp, HANDLE_SIZE.dp).drawWithCache {
                    onDrawWithContent {
                        drawContent()
                        // Hidden while the handle's position is not known.
                        if (offsetProvider.provideOffset().isSpecified) {
                            val radius = size.width / 2
                            drawCircle(color, radius, Offset(radius, radius))
                            // The square corner points at the selection: top right for a handle
                            // that points left, top left otherwise.
                            drawRect(color, Offset(if (isLeft) radius else 0f, 0f), Size(radius, radius))
                        }
                    }
                }
            )
        }
    }

    private companion object {
        // The handle's width and height (dp), as the library draws it.
        const val HANDLE_SIZE = 25
    }
}
