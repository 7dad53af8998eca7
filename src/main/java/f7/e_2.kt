package f7

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui9.UiHelper

/** The restart block of UiHelper.descriptionCard under its shrunk name: re-runs it with the same arguments and defaults. */
class e_2(
    private val title: String,
    private val description: String,
    private val colors: u0.K_2?,
    private val onClick: If.a_2,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        UiHelper.descriptionCard(title, description, colors, onClick, composer, updateChangedFlags(changed or 1), defaults)
    }
}
