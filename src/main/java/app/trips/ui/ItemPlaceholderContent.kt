/*
 * Supplies the lazy-list item body for a placeholder row, drawing one indicator configured
 * entirely by defaults.
 */
package app.trips.ui

import androidx.compose.foundation.lazy.LazyItemScope
import u0.J2_2
import y0.M
import y0.z
import y0.p_2

internal object ItemPlaceholderContent : (LazyItemScope, p_2, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: p_2, changed: Int) {
        // Here changed = 16 masks to 16, so drawing is skipped whenever composer.z() also holds.
        if ((changed and 0x51) == 16 && composer.z()) {
            composer.M()
        } else {
            // Progress indicator with every parameter left at its default
            J2_2.a(null, 0L, 0.0f, 0L, 0, composer, 0, 31)
        }
    }
}
