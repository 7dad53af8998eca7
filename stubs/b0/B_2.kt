// Stands in for Compose foundation's ColumnScope instance (ColumnScopeInstance, internal to the
// library, reached through the build's friend paths) under its shrunk name b0.B_2: c is its
// weight modifier, filling the space it is given.
package b0

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.ui.Modifier

internal typealias B_2 = ColumnScopeInstance

/** Modifier.weight(weight, fill = true) in a column. */
internal fun ColumnScopeInstance.c(modifier: Modifier, weight: Float): Modifier = with(this) { modifier.weight(weight, true) }
