// The restart block of the map's expandable container (MapComposablesKt.ExpandableContainer) under
// its shrunk name: re-runs it with the same arguments.
package U

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.map.ui.ExpandableContainer

class w_2(
    private val state: X.n_2,
    private val onDismiss: If.a_2,
    private val content: Y.b_2,
    private val modifier: K0.r_2?,
    private val dismissOnDrag: Boolean,
    private val background: G0.e_2,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        ExpandableContainer(state, onDismiss, content, modifier, dismissOnDrag, background, composer, updateChangedFlags(changed or 1))
    }
}
