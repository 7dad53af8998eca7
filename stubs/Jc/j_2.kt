// Stands in for a merged callback class under the shrunk name Jc.j_2 (kind, a, b). Kind 6 is
// Navigation Compose's DialogHost dismiss callback: dismisses entry b on dialog navigator a.
package Jc

import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator

class j_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            6 -> (a as DialogNavigator).dismiss(b as NavBackStackEntry)
            else -> throw IllegalStateException("Jc.j_2 kind $kind")
        }
    }
}
