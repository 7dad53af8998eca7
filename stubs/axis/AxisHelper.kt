// Stands in for RecyclerView's OrientationHelper under the invented name axis.AxisHelper, with its
// getters under the names the scrollbar helpers give them: the library's own.
package axis

import android.view.View
import androidx.recyclerview.widget.OrientationHelper

typealias AxisHelper = OrientationHelper

fun OrientationHelper.totalSpace(): Int = totalSpace

fun OrientationHelper.startAfterPadding(): Int = startAfterPadding

fun OrientationHelper.decoratedStart(view: View): Int = getDecoratedStart(view)

fun OrientationHelper.decoratedEnd(view: View): Int = getDecoratedEnd(view)
