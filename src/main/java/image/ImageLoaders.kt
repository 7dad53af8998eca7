package image

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.trip.cache.UiHelpers
import coil.ImageLoader

/** The app's image loader (UiHelpers.createImageLoader), built once per context. */
@Composable
fun rememberImageLoader(): ImageLoader {
    val context = LocalContext.current
    return remember(context) { UiHelpers.createImageLoader(context).build() }
}
