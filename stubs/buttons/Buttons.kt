// Stands in for the app's full-width button under the invented name buttons.Buttons: the same
// lowered button as ha.b_2.a (modifier, style, action, text, enabled, loading, icon, colours,
// padding, tint, composer, changed flags, defaults mask), to which it hands on.
package buttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object Buttons {
    @JvmStatic
    fun fullWidthButton(
        modifier: Modifier?, style: Z4.ButtonStyle, onClick: () -> Any?, text: String, enabled: Boolean, loading: Boolean,
        iconRes: Int?, colors: ButtonColors?, contentPadding: PaddingValues?, tint: Color?, composer: Composer, changed: Int,
        defaults: Int,
    ) = ha.b_2.a(
        modifier, style, onClick, text, enabled, loading, iconRes, colors, contentPadding, tint?.let { R0.r_2(it.value.toLong()) }, composer,
        changed, defaults,
    )

    /** The same button under the name the firmware screens call it by. */
    @JvmStatic
    fun primary(
        modifier: Modifier?, style: Z4.ButtonStyle, onClick: () -> Any?, text: String, enabled: Boolean, loading: Boolean,
        iconRes: Int?, colors: ButtonColors?, contentPadding: PaddingValues?, tint: Color?, composer: Composer, changed: Int,
        defaults: Int,
    ) = fullWidthButton(modifier, style, onClick, text, enabled, loading, iconRes, colors, contentPadding, tint, composer, changed, defaults)
}
