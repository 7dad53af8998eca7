// Stands in for CameraX's CameraRepository under the shrunk name C3.x (no camera library is
// served): the cameras the device reports, each with its lens facing.
package C3

class x {
    /** One camera the repository holds; lensFacing as CameraX counts it (0 front, 1 back). */
    class Camera(@JvmField val lensFacing: Int)

    private val cameras = LinkedHashSet<Camera>()

    /** The cameras, as a copy (CameraRepository.getCameras). */
    fun o(): LinkedHashSet<Camera> = LinkedHashSet(cameras)

    override fun toString(): String = cameras.joinToString(prefix = "[", postfix = "]") { "Camera(lensFacing=${it.lensFacing})" }
}
