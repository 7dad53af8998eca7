package a6

import android.content.Context
import android.widget.TextView

// The factory of the text view that UiHelper's headerView shows through AndroidView: a TextView in
// the given colour (a Compose colour value); its update callback sets the text.
class f_2(val color: Long) : If.c_2 {
    override fun invoke(context: Any?): Any? {
        val view = TextView(context as Context)
        view.setTextColor(android.graphics.Color.toArgb(color))
        return view
    }
}
