package Y4

import android.content.Context
import android.widget.TextView

// The factory of the text views that UiHelper's androidText (kind 0), subtitleView (1) and
// footerView (2) show through AndroidView: a TextView in the given colour; their update callbacks
// set its text.
class x(val textColor: Int, val kind: Int) : If.c_2 {
    override fun invoke(context: Any?): Any? {
        val view = TextView(context as Context)
        view.setTextColor(textColor)
        return view
    }
}
