// Stands in for Compose foundation text's drag-start handler under the shrunk name j0.g0_2: b is
// the text drag observer whose start (its shrunk b, onStart with a packed Offset) the drag hands on to.
package j0

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.ui.geometry.Offset

internal class g0_2(@JvmField val b: TextDragObserver)

/** onStart at the packed [startPoint]. */
internal fun TextDragObserver.b(startPoint: Long) = onStart(Offset(startPoint))
