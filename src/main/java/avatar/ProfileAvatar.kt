/*
 * Shows a remote image through Coil's AsyncImage as a fixed-size, round, clickable avatar.
 */
package avatar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/** The user's picture, round, loaded from imageUrl; a click on it calls onClick. */
@Composable
fun ProfileAvatar(imageUrl: String, onClick: () -> Unit) {
    // Order matters: size fixes 96 dp first, clip then rounds it so the crop fills the circle, and
    // clickable comes after clip so its ripple stays round.
    AsyncImage(
        model = imageUrl,
        contentDescription = null,
        modifier = Modifier.size(96.dp).clip(CircleShape).clickable(onClick = onClick),
        contentScale = ContentScale.Crop,
    )
}
