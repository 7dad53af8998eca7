// Stands in for the Mapbox navigation SDK's exit label view (under this invented package), which
// no registry serves: a text view that keeps its arrows, background and exit properties.
package exittext

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import exitstyle.ExitProperties

class ExitTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    var leftDrawable: Drawable? = null
    var rightDrawable: Drawable? = null
    var exitBackground: Drawable? = null
    var exitProperties: ExitProperties? = null

    /** Draws the drawable at the text's line height into a bitmap drawable. */
    fun toBitmapDrawable(drawable: Drawable?): Drawable? {
        if (drawable == null) return null
        val height = lineHeight.coerceAtLeast(1)
        val width = if (drawable.intrinsicHeight > 0) {
            (height.toDouble() * drawable.intrinsicWidth / drawable.intrinsicHeight).toInt().coerceAtLeast(1)
        } else {
            height
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        return BitmapDrawable(resources, bitmap).apply { setBounds(0, 0, width, height) }
    }
}
