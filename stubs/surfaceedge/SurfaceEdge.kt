// Stands in for the camera library's surface processing edge (CameraX SurfaceEdge, SettableSurface, output
// config, surface processor), not in the build: plain holders of what is set on them.
package surfaceedge

import android.graphics.Rect
import android.util.Size
import android.view.Surface
import capture.CameraHandle
import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

class StreamSpec(@JvmField val resolution: Size)

/** A surface whose future the provider settles. */
class SettableSurface {
    private val future = com.google.common.util.concurrent.SettableFuture.create<Surface>()

    fun surfaceFuture(): ListenableFuture<Surface> = future

    fun provide(surface: Surface) = future.set(surface)
}

class SurfaceLink(@JvmField val streamSpec: StreamSpec, @JvmField val hasCameraTransform: Boolean) {
    @JvmField var consumerLinked = false
    @JvmField val settableSurface = SettableSurface()
    private var closed = false

    fun close() {
        closed = true
    }

    fun checkNotClosed() = check(!closed) { "Edge is already closed." }
}

class OutputConfig(
    @JvmField val format: Int,
    @JvmField val cropRect: Rect,
    @JvmField val rotationDegrees: Int,
    @JvmField val mirroring: Boolean,
)

/** An output surface as the processor receives it. */
class SurfaceOutput(
    @JvmField val surface: Surface,
    @JvmField val format: Int,
    @JvmField val resolution: Size,
    @JvmField val cropRect: Rect,
    @JvmField val rotationDegrees: Int,
    @JvmField val mirroring: Boolean,
    @JvmField val camera: CameraHandle?,
)

/** Turns the consumer's surface into the output the processor is given. */
class SurfaceOutputFactory(
    private val output: SurfaceLink,
    private val surface: SettableSurface,
    private val format: Int,
    private val resolution: Size,
    private val cropRect: Rect,
    private val rotationDegrees: Int,
    private val mirroring: Boolean,
    private val camera: CameraHandle?,
) : AsyncFunction<Surface, SurfaceOutput> {
    override fun apply(input: Surface): ListenableFuture<SurfaceOutput> =
        Futures.immediateFuture(SurfaceOutput(input, format, resolution, cropRect, rotationDegrees, mirroring, camera))
}

interface SurfaceProcessor {
    fun onOutputSurface(output: SurfaceOutput)
}
