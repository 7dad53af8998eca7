// Stands in for CameraX's image reader holder (not served on Maven Central): its lock, the reader and
// how many images are acquired, as SwitchTask reads them.
package imagecapture

class ImageReaderHolder {
    @JvmField
    val lock = Any()

    @JvmField
    var reader: camera.ReaderProxy? = null

    @JvmField
    var acquiredCount: Int = 0
}
