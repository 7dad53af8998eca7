package a6

import android.widget.TextView
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui9.UiHelper

// The update callback and restart block of UiHelper's three info text views under their shrunk
// names; the kind picks the view: 0 subtitleView, 1 footerView, 2 headerView.

/**
 * Sets the info's text on the view AndroidView made: the header text (a), the subtitle's
 * secondary value (b.c, the value whose presence shows the subtitle) or the footer text (c).
 * A reading: no file shows more.
 */
class d_2(private val info: Ge.i, private val kind: Int) : If.c_2 {
    override fun invoke(view: Any?): Any? {
        (view as TextView).text = when (kind) {
            0 -> info.b.c
            1 -> info.c
            2 -> info.a
            else -> throw IllegalArgumentException("Unknown info view kind $kind")
        }
        return Unit
    }
}

/** Re-runs the info text view of the kind with the same info when its scope is invalidated. */
class e_2(private val info: Ge.i, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        val flags = updateChangedFlags(changed or 1)
        when (kind) {
            0 -> UiHelper.subtitleView(info, composer, flags)
            1 -> UiHelper.footerView(info, composer, flags)
            2 -> UiHelper.headerView(info, composer, flags)
            else -> throw IllegalArgumentException("Unknown restart kind $kind")
        }
    }
}
