package widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/** A decorative picture filling modifier's bounds, cropped to them. */
@Composable
fun ContentImage(modifier: Modifier, painter: Painter) {
    Image(painter, contentDescription = null, modifier = modifier, contentScale = ContentScale.Crop)
}

/** Guess: no file gives the height of a screen's header picture. */
private val HEADER_IMAGE_HEIGHT = 200.dp

/** A screen's header picture loaded from imageUrl, full width. */
@Composable
fun ScreenContentBlock(imageUrl: String?) {
    AsyncImage(
        model = imageUrl,
        contentDescription = null,
        modifier = Modifier.fillMaxWidth().height(HEADER_IMAGE_HEIGHT),
        contentScale = ContentScale.Crop,
    )
}
