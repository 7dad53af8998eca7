// Stands in for Material 3's Icon under the shrunk name u0.u1_2, called in its compiled form
// (tint a packed Long, a set bit of [defaults] leaving that argument at its default); each call
// hands on to Icon in the caller's composition.
package u0

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

object u1_2 {

    /** Icon(painter, contentDescription, modifier, tint). */
    @JvmStatic
    fun a(
        painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer,
        changed: Int, defaults: Int
    ) {
        val d = Defaults(defaults)
        compose(composer) {
            Icon(
                painter, contentDescription, if (d.isDefault(2) || modifier == null) Modifier else modifier,
                if (d.isDefault(3)) LocalContentColor.current else Color(tint.toULong())
            )
        }
    }

    /** Icon(imageVector, contentDescription, modifier, tint). */
    @JvmStatic
    fun b(
        icon: W0.g_2, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer,
        changed: Int, defaults: Int
    ) {
        val d = Defaults(defaults)
        compose(composer) {
            Icon(
                icon.vector, contentDescription, if (d.isDefault(2) || modifier == null) Modifier else modifier,
                if (d.isDefault(3)) LocalContentColor.current else Color(tint.toULong())
            )
        }
    }
}
