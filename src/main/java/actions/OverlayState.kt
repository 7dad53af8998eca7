package actions

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** Whether an overlay is shown; its action dismisses it. */
class OverlayState(visible: Boolean = true) {
    var visible by mutableStateOf(visible)
        private set

    fun dismiss() {
        visible = false
    }
}
