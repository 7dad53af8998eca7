// Stands in for Compose UI's Constraints getters under the invented name units.PackedConstraints,
// called on the packed Long that compiled code holds: the library's own.
package units

import androidx.compose.ui.unit.Constraints

object PackedConstraints {
    @JvmStatic fun hasBoundedWidth(constraints: Long): Boolean = Constraints(constraints).hasBoundedWidth

    @JvmStatic fun minWidth(constraints: Long): Int = Constraints(constraints).minWidth

    @JvmStatic fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth

    @JvmStatic fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight
}
