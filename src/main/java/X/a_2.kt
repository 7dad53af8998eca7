package X

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.map.ui.ExpandableSection

/** The restart block of the expandable sheet's section (both kinds re-run ExpandableSection with the same arguments). */
class a_2(
    private val state: n_2,
    private val onDismiss: If.a_2,
    private val modifier: K0.r_2?,
    private val content: Y.b_2,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            0, 1 -> ExpandableSection(state, onDismiss, modifier, content, composer, updateChangedFlags(changed or 1))
            else -> throw IllegalArgumentException("Unknown restart kind $kind")
        }
    }
}
