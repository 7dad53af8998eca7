// Stands in for Compose UI's graphics Canvas and ImageBitmap (with their factory functions and
// asAndroidBitmap) under the invented package `graphics`.
package graphics

import androidx.compose.ui.graphics.asAndroidBitmap as composeAsAndroidBitmap

typealias Canvas = androidx.compose.ui.graphics.Canvas

typealias ImageBitmap = androidx.compose.ui.graphics.ImageBitmap

fun Canvas(image: ImageBitmap): Canvas = androidx.compose.ui.graphics.Canvas(image)

fun ImageBitmap(width: Int, height: Int): ImageBitmap = androidx.compose.ui.graphics.ImageBitmap(width, height)

fun ImageBitmap.asAndroidBitmap(): android.graphics.Bitmap = composeAsAndroidBitmap()
