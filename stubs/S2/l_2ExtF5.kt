// A member of the back stack entry (S2.l_2, Navigation's NavBackStackEntry) under its shrunk name:
// x, the entry's lifecycle.
package S2

import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry

/** The entry's lifecycle. */
val NavBackStackEntry.x: Lifecycle
    get() = lifecycle
