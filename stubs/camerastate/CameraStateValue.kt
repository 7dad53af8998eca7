// Stands in for CameraX's camera state (CameraState.create(type, error), not served on Maven Central)
// and its checks (Preconditions.checkState, handed on to AndroidX core's).
package camerastate

import androidx.core.util.Preconditions

data class CameraStateValue(val type: Int, val error: Any?)

object Checks {
    @JvmStatic
    fun checkState(message: String, condition: Boolean) {
        Preconditions.checkState(condition, message)
    }
}
