// Stands in for AndroidX's icon conversion (IconCompat.toIcon) under the shrunk name.
package icons

import android.content.Context
import android.graphics.drawable.Icon
import androidx.core.graphics.drawable.IconCompat

object IconConverter {
    @JvmStatic fun toIcon(icon: IconCompat, context: Context?): Icon = icon.toIcon(context)
}
