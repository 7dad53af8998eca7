// Stands in for lottie-compose's image loading (not served) under the shrunk name Z3.q_2: the composition's image assets without a bitmap are decoded from their data URI or from the assets folder.
package Z3

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import com.airbnb.lottie.LottieComposition
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class q_2(
    private val composition: LottieComposition,
    private val context: Context,
    private val imageFolder: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (asset in composition.images.values) {
            if (asset.bitmap != null) continue
            val fileName = asset.fileName
            val options = BitmapFactory.Options().apply {
                inScaled = true
                inDensity = 160
            }
            val bitmap: Bitmap? = if (fileName.startsWith("data:") && fileName.indexOf("base64,") > 0) {
                try {
                    val data = Base64.decode(fileName.substring(fileName.indexOf(',') + 1), Base64.DEFAULT)
                    BitmapFactory.decodeByteArray(data, 0, data.size, options)
                } catch (e: IllegalArgumentException) {
                    null
                }
            } else if (imageFolder != null) {
                try {
                    context.assets.open(imageFolder + fileName).use { BitmapFactory.decodeStream(it, null, options) }
                } catch (e: IOException) {
                    null
                }
            } else {
                null
            }
            if (bitmap != null) {
                asset.bitmap = resize(bitmap, asset.width, asset.height)
            }
        }
    }

    private fun resize(bitmap: Bitmap, width: Int, height: Int): Bitmap {
        if (bitmap.width == width && bitmap.height == height) return bitmap
        val resized = Bitmap.createScaledBitmap(bitmap, width, height, true)
        bitmap.recycle()
        return resized
    }
}
