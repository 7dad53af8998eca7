// Stands in for androidx.core's PaintCompat (glyph check) and the platform level it branches on, under the
// names the merged task holder uses.
package paintcompat

import android.graphics.Paint
import android.os.Build
import androidx.core.graphics.PaintCompat

object PaintLevels {
    @JvmField
    val level = Build.VERSION.SDK_INT
}

object GlyphSupport {
    @JvmStatic
    fun hasGlyph(paint: Paint, string: String): Boolean = PaintCompat.hasGlyph(paint, string)
}
