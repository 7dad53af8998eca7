// Stands in for Compose foundation's LazyColumn restart block under the shrunk name c0.a_2: it
// re-runs the lowered LazyColumn (UiHelper.lazyColumn) with the captured arguments.
package c0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui9.UiHelper

class a_2(
    private val modifier: K0.r_2, private val state: y_2, private val contentPadding: b0.U_2, private val reverseLayout: Boolean,
    private val verticalArrangement: b0.l_2, private val horizontalAlignment: K0.c_2, private val flingBehavior: Y.U_2,
    private val userScrollEnabled: Boolean, private val content: If.c_2, private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        UiHelper.lazyColumn(
            modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
            userScrollEnabled, content, composer, updateChangedFlags(changed or 1), defaults,
        )
    }
}
