// Stands in for a restart block of the Compose UI window's Dialog under the shrunk name G0.b_2:
// kind 2 re-runs the lowered Dialog (UiHelper.dialog) with the captured arguments.
package G0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui9.UiHelper

class b_2(
    private val onDismissRequest: If.a_2,
    private val properties: I1.A_2,
    private val content: e_2,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            2 -> UiHelper.dialog(onDismissRequest, properties, content, composer, updateChangedFlags(changed or 1))
            else -> throw IllegalArgumentException("Unknown restart kind $kind")
        }
    }
}
