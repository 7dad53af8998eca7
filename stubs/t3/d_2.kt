// Stands in for WorkManager's Constraints.ContentUriTrigger under the shrunk name t3.d_2, whose
// constructor takes the descendants flag before the uri; d_2(...) hands on to the real trigger.
package t3

import android.net.Uri
import androidx.work.Constraints

typealias d_2 = Constraints.ContentUriTrigger

/** A content uri trigger for [uri], also fired for its descendants when [triggerForDescendants]. */
fun d_2(triggerForDescendants: Boolean, uri: Uri): Constraints.ContentUriTrigger =
    Constraints.ContentUriTrigger(uri, triggerForDescendants)
