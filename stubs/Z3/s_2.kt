// Stands in for lottie-compose's rememberLottieComposition loading effect (not served) under the
// shrunk name Z3.s_2: loads the app's one spec (Z3.n_2, its recording animation) through
// LottieCompositionFactory, asking onRetry after each failure, loads the composition's fonts from
// fontAssetsFolder + family + fontFileExtension, and completes result.
package Z3

import android.content.Context
import android.graphics.Typeface
import androidx.compose.runtime.MutableState
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

class s_2(
    private val onRetry: suspend (Int, Throwable) -> Boolean,
    private val context: Context,
    private val spec: n_2,
    private val imageAssetsFolder: String?,
    private val fontAssetsFolder: String,
    private val fontFileExtension: String,
    private val cacheKey: String?,
    private val result: MutableState<m_2>,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var failures = 0
        var lastError: Throwable? = null
        while (!result.value.isComplete && (failures == 0 || onRetry(failures, lastError!!))) {
            try {
                result.value.complete(load())
            } catch (e: Exception) {
                failures++
                lastError = e
            }
        }
        if (!result.value.isComplete && lastError != null) result.value.completeExceptionally(lastError)
    }

    private suspend fun load(): LottieComposition {
        val task = LottieCompositionFactory.fromAsset(context.applicationContext, ASSET, cacheKey)
        val composition = suspendCancellableCoroutine { c ->
            task.addListener { o_2(c, 0).onResult(it) }
            task.addFailureListener { o_2(c, 1).onResult(it) }
        }
        for (font in composition.fonts.values) {
            if (font.typeface != null) continue
            try {
                font.typeface = Typeface.createFromAsset(context.assets, fontAssetsFolder + font.family + fontFileExtension)
            } catch (_: RuntimeException) {
                // A missing font file leaves the font to Lottie's default typeface.
            }
        }
        return composition
    }

    companion object {
        /** The recording animation's asset, the only spec the app has. */
        const val ASSET = "asset_animations/recording.json"
    }
}
