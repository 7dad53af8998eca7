// Stands in for CameraX camera2's compat helper that makes a reprocess capture request; it hands
// on to CameraDevice.createReprocessCaptureRequest.
package camera2compat

import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult

object ReprocessRequests {
    @JvmStatic
    fun createReprocessCaptureRequest(device: CameraDevice, result: TotalCaptureResult): CaptureRequest.Builder =
        device.createReprocessCaptureRequest(result)
}
