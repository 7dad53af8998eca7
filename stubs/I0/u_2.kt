// Stands in for the Compose runtime's SnapshotStateList under the shrunk name I0.u_2 (the
// navigation hosts' visible and transitioning entries).
package I0

import androidx.compose.runtime.snapshots.SnapshotStateList

typealias u_2 = SnapshotStateList<Any?>
