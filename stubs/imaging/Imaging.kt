// Stands in for the camera library's image frame (CameraX ImageProxy, not in the build) and its precondition
// helper (handed on to androidx.core's Preconditions).
package imaging

import androidx.core.util.Preconditions

interface ImageFrame : AutoCloseable {
    fun imageInfo(): Any?
}

object Checks {
    @JvmStatic
    fun checkState(message: String, condition: Boolean) {
        Preconditions.checkState(condition, message)
    }
}
