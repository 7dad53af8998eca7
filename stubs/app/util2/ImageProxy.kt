// Stands in for ML Kit's InputImage (no ML Kit on the class path) under the name the code gives it
// in app.util2: an image's format (-1 for a bitmap, else an ImageFormat), its bitmap or planes, and
// its size.
package app.util2

import android.graphics.Bitmap
import android.media.Image

class ImageProxy(
    val format: Int,
    val bitmap: Bitmap?,
    private val planes: Array<Image.Plane>?,
    val width: Int,
    val height: Int,
) {
    fun planes(): Array<Image.Plane>? = planes
}
