// Stands in for Compose foundation's SelectionLayout (internal there) under this invented
// package, for a selection within one selectable text.
package handles

import androidx.datastore.preferences.protobuf.l_2

/**
 * crossStatus: the ordinal of foundation's CrossStatus (0 crossed, 1 not crossed, 2 collapsed);
 * info: the selectable's offsets; startHandle: whether the start handle is the one dragged.
 */
class HandleLayout(private val crossStatus: Int, val info: l_2, val startHandle: Boolean) {
    /** The cross status as the shrunk code's when-switch numbers it: 1 crossed, 2 not crossed, 3 collapsed. */
    fun crossing(): Int = crossStatus + 1
}
