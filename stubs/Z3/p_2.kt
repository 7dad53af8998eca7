// Stands in for lottie-compose's font loading (not served) under the shrunk name Z3.p_2: each of the composition's fonts gets its typeface from the assets font folder, styled as the font's style names.
package Z3

import android.content.Context
import android.graphics.Typeface
import com.airbnb.lottie.LottieComposition
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class p_2(
    private val composition: LottieComposition,
    private val context: Context,
    private val fontFolder: String?,
    private val fontExtension: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (font in composition.fonts.values) {
            val path = (fontFolder ?: "") + font.family + (fontExtension ?: ".ttf")
            val typeface = try {
                Typeface.createFromAsset(context.assets, path)
            } catch (e: Exception) {
                null
            } ?: continue
            val style = font.style
            val italic = style.contains("Italic")
            val bold = style.contains("Bold")
            val typefaceStyle = when {
                italic && bold -> Typeface.BOLD_ITALIC
                italic -> Typeface.ITALIC
                bold -> Typeface.BOLD
                else -> Typeface.NORMAL
            }
            font.typeface = if (typeface.style == typefaceStyle) typeface else Typeface.create(typeface, typefaceStyle)
        }
    }
}
