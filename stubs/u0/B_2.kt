// Stands in for Material 3's ButtonDefaults under its shrunk name u0.B_2: d is buttonColors
// (container, content, disabled container, disabled content) in its lowered form, colours packed
// as Longs; bit i of defaults set means colour i takes the theme's default.
package u0

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposableForResult

object B_2 {
    @JvmStatic
    fun d(
        containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long,
        composer: Composer, defaults: Int,
    ): ButtonColors {
        val d = Defaults(defaults)
        return invokeComposableForResult(composer) {
            ButtonDefaults.buttonColors(
                d.color(0, containerColor), d.color(1, contentColor), d.color(2, disabledContainerColor),
                d.color(3, disabledContentColor),
            )
        }
    }
}
