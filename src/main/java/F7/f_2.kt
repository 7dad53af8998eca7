package F7

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui9.UiHelper
import java.time.LocalDate

/**
 * The restart block of UiHelper.dateRangeText under its shrunk name: kinds 0 to 2 are its three
 * endings, each re-running it with the same dates, alignment and defaults.
 */
class f_2(
    private val startDate: LocalDate?,
    private val endDate: LocalDate?,
    private val align: C1.i?,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            0, 1, 2 -> UiHelper.dateRangeText(startDate, endDate, align, composer, updateChangedFlags(changed or 1), defaults)
            else -> throw IllegalArgumentException("Unknown restart kind $kind")
        }
    }
}
