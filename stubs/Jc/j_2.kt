// Stands in for a merged callback class under the shrunk name Jc.j_2 (kind, a, b). Kind 6 is
// Navigation Compose's DialogHost dismiss callback: dismisses entry b on dialog navigator a.
// Kind 24 is the accessibility delegate b's scroll-event check for scope a (the library's
// scheduleScrollEventIfNeeded). Kind 27 is a text field magnifier's center: where the magnifier of selection manager a shows,
// for the magnifier size held in state b (an Offset). Kind 29 is the bottom-sheet navigator's back
// callback: pops the retained entry (held in state b) of navigator a with its transition.
package Jc

import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.calculateSelectionMagnifierCenterAndroid
import androidx.compose.runtime.State
import androidx.compose.ui.unit.IntSize
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator

class j_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        6 -> (a as DialogNavigator).dismiss(b as NavBackStackEntry)
        24 -> app.platform.F_2.scheduleScrollEventIfNeeded(b as app.platform.F_2, a as androidx.compose.ui.platform.ScrollObservationScope)
        27 -> calculateSelectionMagnifierCenterAndroid(a as TextFieldSelectionManager, ((b as State<*>).value as IntSize))
        29 -> (a as s0.h_2).b().popWithTransition((b as State<*>).value as NavBackStackEntry, false)
        else -> throw IllegalStateException("Jc.j_2 kind $kind")
    }
}
