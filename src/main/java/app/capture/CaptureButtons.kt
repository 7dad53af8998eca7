package app.capture

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.res.painterResource

/** An icon button with the platform's camera icon that runs onClick. */
fun CameraButton(onClick: () -> Unit, composer: Composer, changed: Int) =
    invokeComposable(composer) { CaptureIconButton(android.R.drawable.ic_menu_camera, onClick) }

/** An icon button with the platform's image (gallery) icon that runs onClick. */
fun ImageIcon(onClick: () -> Unit, composer: Composer, changed: Int) =
    invokeComposable(composer) { CaptureIconButton(android.R.drawable.ic_menu_gallery, onClick) }

@Composable
private fun CaptureIconButton(iconId: Int, onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(painterResource(iconId), contentDescription = null)
    }
}
