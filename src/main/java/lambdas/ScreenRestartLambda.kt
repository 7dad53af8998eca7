package lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.map4.MapComposables

/**
 * Restart block of the map screens' text composables: kind 0 the string-array items, 1 the title.
 * Each is recomposed with the captured [changed] flags, bit 0 forced on.
 */
class ScreenRestartLambda(@JvmField val changed: Int, @JvmField val kind: Int) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, changedFlags: Int): Any? {
        when (kind) {
            0 -> MapComposables.stringArrayItems(updateChangedFlags(changed or 1), composer)
            1 -> MapComposables.titleText(updateChangedFlags(changed or 1), composer)
            else -> throw IllegalStateException("No restart block of kind $kind")
        }
        return Unit
    }
}
