// Stands in for Compose UI helpers under the invented name visuals.VisualKit: Offset packing (two
// floats' bits in one Long, as compiled code holds an Offset), Modifier.clip and a Material surface
// holding a row (surfaceRow), in its lowered form; screenContent hands on to the app's navigation
// screen body (navigation.NavigationScreenContent).
package visuals

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object VisualKit {
    /** Offset(x, y), packed. */
    @JvmStatic
    fun offsetOf(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    /** modifier.clip(shape). */
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** Surface(modifier) { Row { content() } }; a null color keeps the surface's default. */
    @JvmStatic
    fun surfaceRow(modifier: Modifier, color: Color?, content: ComposableLambda, composer: Composer, changed: Int, defaults: Int) =
        invokeComposable(composer) {
            if (color != null) {
                Surface(modifier, color = color) { Row { content.invoke(this, currentComposer, 6) } }
            } else {
                Surface(modifier) { Row { content.invoke(this, currentComposer, 6) } }
            }
        }

    /** The navigation screen's body, [changed] as the lowered caller passes it. */
    @JvmStatic
    fun screenContent(
        modifier: Modifier, state: navigation.ScreenUiState, onPrimary: () -> Unit, onSecondary: () -> Unit,
        onDismiss: () -> Unit, composer: Composer, changed: Int
    ) = invokeComposable(composer) {
        navigation.NavigationScreenContent(modifier, state, onPrimary, onSecondary, onDismiss)
    }
}
