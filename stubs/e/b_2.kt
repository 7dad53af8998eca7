// Stands in for ML Kit's barcode source under the shrunk name e.b_2: j() the format, r() the
// bounding box, u() the corner points, t() the value type, s() the raw value.
package e

import android.graphics.Point
import android.graphics.Rect

interface b_2 {
    fun j(): Int

    fun r(): Rect?

    fun u(): Array<Point>?

    fun t(): Int

    fun s(): String?
}
