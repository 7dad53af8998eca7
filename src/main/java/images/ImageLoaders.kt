package images

import androidx.compose.runtime.Composable
import coil.ImageLoader

/** The app's image loader (image.rememberImageLoader) under the name the UI helpers import. */
@Composable
fun rememberImageLoader(): ImageLoader = image.rememberImageLoader()
