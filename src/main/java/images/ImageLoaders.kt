package images

import androidx.compose.runtime.Composable
import coil.ImageLoader

/** The app's image loader (image.rememberImageLoader) under the name the UI helpers import. */
@Composable
fun rememberImageLoader(): ImageLoader = image.rememberImageLoader()

/** The app's image loader in the compiled form the lowered screens read it. */
object ImageLoaderAccess {
    @JvmStatic
    fun current(composer: androidx.compose.runtime.Composer): ImageLoader =
        androidx.compose.runtime.invokeComposableForResult(composer) { rememberImageLoader() }
}
