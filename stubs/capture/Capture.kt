// Stands in for the camera library's capture internals (CameraX: camera handle, capture result states, capture
// callbacks), which the build does not carry: plain types written from the merged task holder's calls.
package capture

/** A camera the output surfaces are bound to (camera.CameraHandle, SwitchTask's name for it). */
typealias CameraHandle = camera.CameraHandle

enum class FocusState { UNKNOWN, PASSIVE_FOCUSED, LOCKED_FOCUSED }

enum class ExposureState { UNKNOWN, CONVERGED }

enum class WhiteBalanceState { UNKNOWN, CONVERGED }

/** The 3A states of one capture. */
interface CaptureResult {
    fun focusState(): FocusState

    fun exposureState(): ExposureState

    fun whiteBalanceState(): WhiteBalanceState
}

/**
 * A capture's listener. Other files build it with (owner, kind) and await captures through it; the
 * merged task holder only hands it to a dispatcher, so no member is written here.
 */
open class CaptureListener

/** Hands capture events on to their listeners. */
interface CaptureDispatcher {
    fun notifyFailed(listener: CaptureListener)
}
