package R5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.map.ui.RelativeDateTimeLabel
import java.time.LocalDateTime

/**
 * The restart block of a composable on a receiver under its shrunk name; kind 0 is
 * LocalDateTime.RelativeDateTimeLabel, re-run on the captured receiver.
 */
class a_2(private val receiver: Any?, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            0 -> (receiver as LocalDateTime).RelativeDateTimeLabel(composer, updateChangedFlags(changed or 1))
            else -> throw IllegalArgumentException("Unknown restart kind $kind")
        }
    }
}
