package restarts

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.map4.MapComposables
import screen.ScreenViewModel

/**
 * Restart block of a view-model screen; kind 6 is the map module's view-model screen, recomposed
 * with the captured [model] and [changed] flags, bit 0 forced on.
 */
class ViewModelRestartLambda(@JvmField val model: Any?, @JvmField val changed: Int, @JvmField val kind: Int) :
    (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, changedFlags: Int): Any? {
        when (kind) {
            6 -> MapComposables.viewModelScreen(model as ScreenViewModel?, composer, updateChangedFlags(changed or 1))
            else -> throw IllegalStateException("No restart block of kind $kind")
        }
        return Unit
    }
}
