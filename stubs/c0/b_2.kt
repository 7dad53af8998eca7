// Stands in for Compose foundation's LazyRow restart block under the shrunk name c0.b_2: it re-runs
// the lowered LazyRow (UiHelper.lazyRow) with the captured arguments.
package c0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui9.UiHelper

class b_2(
    private val modifier: K0.r_2, private val state: y_2, private val contentPadding: b0.U_2, private val reverseLayout: Boolean,
    private val horizontalArrangement: b0.i, private val verticalAlignment: K0.h_2, private val flingBehavior: Y.U_2,
    private val userScrollEnabled: Boolean, private val content: If.c_2, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        UiHelper.lazyRow(
            modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment, flingBehavior,
            userScrollEnabled, content, composer, updateChangedFlags(changed or 1),
        )
    }
}
