package lambda

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.map4.MapComposables
import com.mapbox.maps.LayerPosition

/**
 * Restart block of a composable with two captured arguments; kind 12 is the style layer at a
 * position, recomposed with its [first] position and [second] content and the captured [changed]
 * flags, bit 0 forced on.
 */
class ArgsRestartLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : (Composer, Int) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changedFlags: Int): Any? {
        when (kind) {
            12 -> MapComposables.styleLayerPosition(
                first as LayerPosition,
                second as ((Composer, Int) -> Any?)?,
                composer,
                updateChangedFlags(changed or 1),
            )
            else -> throw IllegalStateException("No restart block of kind $kind")
        }
        return Unit
    }
}
