package buttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The app's button (ha.b_2.a, in its compiled form) under the name the task screens call it by. */
object WideButtons {
    /** A missing [onClick] makes the button do nothing when tapped. */
    @JvmStatic
    fun wideButton(
        modifier: Modifier?, style: Z4.ButtonStyle, onClick: (() -> Unit)?, text: String, enabled: Boolean,
        loading: Boolean, iconRes: Int?, colors: ButtonColors?, contentPadding: PaddingValues?, tint: Color?,
        composer: Composer, changed: Int, defaults: Int,
    ) = ha.b_2.a(
        modifier, style, { onClick?.invoke() }, text, enabled, loading, iconRes, colors, contentPadding,
        tint?.let { R0.r_2(it.value.toLong()) },
        composer, changed, defaults,
    )
}
