/*
 * Turns a CaptureState into one Android action: the camera intent, the image-only photo picker, or
 * an immediate null result. Results from the two launchers come back through the callbacks those
 * launchers were registered with, not through handle, so only Cancel calls onResult directly.
 */
package app.ui.interaction

import android.content.Intent
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

// Camera/photo capture with branching on capture mode.
class CameraCaptureSuspend(
    val intentLauncher: ActivityResultLauncher<Intent>,
    val pickerLauncher: ActivityResultLauncher<PickVisualMediaRequest>,
    val onResult: (Any?) -> Unit
) {
    suspend fun handle(state: CaptureState) {
        when (state) {
            CaptureState.Camera -> {
                // Image capture intent; its result goes to intentLauncher's callback.
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                intentLauncher.launch(intent)
            }
            CaptureState.Picker -> {
                // Limits the picker to images, so videos are not offered.
                pickerLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            }
            CaptureState.Cancel -> {
                onResult(null)
            }
        }
    }
}
