// Stands in for Compose foundation's selection handle semantics (internal there) under the shrunk
// name n0.e_2: tells tests and accessibility which handle this is, where it is and which way it points.
package n0

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.foundation.text.selection.SelectionHandleInfoKey
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class e_2(private val offsetProvider: l_2, private val isStartHandle: Boolean, private val isLeft: Boolean) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        val position = offsetProvider.provideOffset()
        receiver[SelectionHandleInfoKey] = SelectionHandleInfo(
            if (isStartHandle) Handle.SelectionStart else Handle.SelectionEnd,
            position,
            if (isLeft) SelectionHandleAnchor.Left else SelectionHandleAnchor.Right,
            position.isSpecified,
        )
    }
}
