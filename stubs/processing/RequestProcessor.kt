// Stands in for the camera library's capture request processor (CameraX), not in the build: the request it waits on.
package processing

open class RequestProcessor {
    @JvmField
    var pendingRequest: Any? = null
}
