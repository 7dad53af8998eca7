// Stands in for CameraX's image reader proxy (ImageReaderProxy, not served on Maven Central): the
// most images it can hold at once.
package camera

interface ReaderProxy {
    fun maxImages(): Int
}
