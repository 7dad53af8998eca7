// Stands in for CameraX camera2 interop's CaptureRequestOptions and its builder: options keyed by
// a CaptureRequest key, whose token is the key itself.
package camera2

import android.hardware.camera2.CaptureRequest
import camera.Config
import camera.ConfigOption

object RequestOptions {
    private const val CAPTURE_REQUEST_ID_STEM = "camera2.captureRequest.option."

    @JvmStatic
    fun captureRequestOption(key: CaptureRequest.Key<*>): ConfigOption =
        ConfigOption(CAPTURE_REQUEST_ID_STEM + key.name, key)
}

class RequestOptionsBuilder private constructor(@JvmField val mutableConfig: Config) {
    companion object {
        /** A builder holding a copy of [config]'s options. */
        @JvmStatic
        fun from(config: Config): RequestOptionsBuilder = RequestOptionsBuilder(Config.from(config))
    }
}
