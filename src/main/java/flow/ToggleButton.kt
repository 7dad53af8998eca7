package flow

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import app.ui.screens2.ComposeScreens
import flowstate.FlowCallback

/** A flow screen's toggle button in its lowered form: the screens' toggle button, enabled by [enabled]. */
fun showToggleButton(enabled: Boolean, onClick: FlowCallback?, composer: Composer?, changed: Int) = invokeComposable(composer!!) {
    ComposeScreens.showToggleButton(enabled) { onClick?.invoke() }
}
