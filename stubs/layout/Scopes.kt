// Stands in for Compose foundation's ColumnScope and RowScope instances (internal to the library)
// and their weight modifier under the invented names layout.ColumnScopeObject and
// layout.RowScopeObject.
package layout

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Modifier

object ColumnScopeObject {
    @JvmField val instance: ColumnScope = ColumnScopeInstance

    /** Modifier.weight(weight, fill = true) in a column. */
    @JvmStatic
    fun weight(modifier: Modifier, weight: Float): Modifier = with(ColumnScopeInstance) { modifier.weight(weight, true) }
}

object RowScopeObject {
    @JvmField val instance: RowScope = RowScopeInstance

    /** Modifier.weight(weight, fill = true) in [scope]. */
    @JvmStatic
    fun weight(scope: RowScope, modifier: Modifier, weight: Float): Modifier = with(scope) { modifier.weight(weight, true) }
}
