// Stands in for androidx.core's DrawableCompat.setTint under the invented name drawables.DrawableTint.
package drawables

import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat

object DrawableTint {
    @JvmStatic
    fun setTint(drawable: Drawable, tint: Int) = DrawableCompat.setTint(drawable, tint)
}
