// Stands in for CameraX's CameraCharacteristicsCompat (shrunk name): reads one camera's characteristics.
package t

import android.hardware.camera2.CameraCharacteristics

class f_2(val characteristics: CameraCharacteristics) {
    fun <T> a(key: CameraCharacteristics.Key<T>): T? = characteristics.get(key)

    /** The camera's stream configuration map. */
    fun b() = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
}
