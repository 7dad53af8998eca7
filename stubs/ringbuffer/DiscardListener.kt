// Stands in for the camera library's ring buffer discard callback (CameraX), not in the build.
package ringbuffer

fun interface DiscardListener {
    fun onImageDiscarded(frame: Any?)
}
