package content

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import app.map.compose2.MapUiUtils
import screen.ScreenState
import screen.ScreenViewModel

/**
 * A scaffold body (called with its padding, the composer and the flags) with two captured values;
 * [kind] picks the body. Kind 14 is the map-cache screen: [a] its state, [b] its view model.
 */
class ContentLambda(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) :
    (Any?, Composer, Int) -> Unit {
    override fun invoke(padding: Any?, composer: Composer, changed: Int) {
        when (kind) {
            14 -> invokeComposable(composer) {
                val state = (a as State<*>).value as ScreenState
                MapUiUtils.ProgressOverlay(Modifier.padding(padding as PaddingValues), state, b as ScreenViewModel)
            }
            else -> throw IllegalStateException("No content of kind $kind")
        }
    }
}
