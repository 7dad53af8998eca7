package restart

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.map4.MapComposables

/**
 * Restart block of an argument-less map composable; [kind] picks which one: 29 the static content,
 * 12 the static scaffold. Each is recomposed with the captured [changed] flags, bit 0 forced on.
 */
class RestartLambda(@JvmField val changed: Int, @JvmField val kind: Int) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, changedFlags: Int): Any? {
        when (kind) {
            29 -> MapComposables.staticContent(updateChangedFlags(changed or 1), composer)
            12 -> MapComposables.staticScaffold(updateChangedFlags(changed or 1), composer)
            else -> throw IllegalStateException("No restart block of kind $kind")
        }
        return Unit
    }
}
