// Stands in for the camera library's image info that carries its capture result (CameraX), not in the build.
package captureinfo

import capture.CaptureResult

class CaptureResultInfo(@JvmField val captureResult: CaptureResult)
