package media

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter

/** Where an image is loaded from: anything Coil takes (a URL, a Uri, a file); null for none. */
data class ImageSource(val data: Any?)

/** The image at [source], clipped to [shape]; [placeholder] shows until it has loaded, or when it fails. */
@Composable
fun RemoteImage(source: ImageSource, modifier: Modifier, shape: Shape, placeholder: @Composable () -> Unit) {
    val painter = rememberAsyncImagePainter(source.data)
    Box(modifier.clip(shape)) {
        if (painter.state !is AsyncImagePainter.State.Success) placeholder()
        Image(painter, contentDescription = null, modifier = Modifier.matchParentSize(), contentScale = ContentScale.Crop)
    }
}
