// Stands in for a shrunk drawable-loading helper (under this invented package) that no registry
// serves under this name; it hands on to AppCompat. Resource id 0 names no drawable.
package compat

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

object DrawableLoader {
    @JvmStatic fun getDrawable(context: Context, resId: Int): Drawable? =
        if (resId == 0) null else AppCompatResources.getDrawable(context, resId)
}
