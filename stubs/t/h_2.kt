// Stands in for CameraX's CameraManagerCompat (shrunk name): looks up a camera's characteristics by id.
package t

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager

class h_2(val manager: CameraManager) {
    @Throws(e_2::class)
    fun a(cameraId: String): f_2 = try {
        f_2(manager.getCameraCharacteristics(cameraId))
    } catch (e: CameraAccessException) {
        throw e_2(e)
    }
}
