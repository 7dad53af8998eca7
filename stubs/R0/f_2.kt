// Stands in for Compose UI graphics' Android image bitmap (AndroidImageBitmap) under the shrunk
// name R0.f_2: a is the Android bitmap behind it, image the ImageBitmap to draw.
package R0

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

class f_2(@JvmField val a: Bitmap) {
    val image: ImageBitmap get() = a.asImageBitmap()
}
