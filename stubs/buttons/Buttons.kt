// Stands in for the app's button (ha.b_2.a) under the invented name buttons.Buttons, in its lowered form.
package buttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object Buttons {
    /** The app's button in [style]: hands on to ha.b_2.a with the same arguments. */
    @JvmStatic
    fun primary(
        modifier: Modifier?, style: Z4.ButtonStyle, onClick: () -> Any?, text: String, enabled: Boolean, loading: Boolean,
        iconRes: Int?, colors: ButtonColors?, contentPadding: PaddingValues?, tint: Color?, composer: Composer, changed: Int,
        defaults: Int,
    ) = ha.b_2.a(modifier, style, onClick, text, enabled, loading, iconRes, colors, contentPadding, tint, composer, changed, defaults)
}
