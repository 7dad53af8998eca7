package k5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui9.UiHelper

/** UiHelper.toggleIconSurface's restart block: re-runs it with the same click and checked state. */
class b_2(private val onClick: V4.b_2, private val checked: Boolean, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        UiHelper.toggleIconSurface(updateChangedFlags(changed or 1), onClick, composer, checked)
    }
}
