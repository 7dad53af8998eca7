// Stands in for the camera library's surface output callback (CameraX SurfaceProcessorNode's
// FutureCallback) under a shrunk name, as the merged task holder's surface processing form
// (CmSdkTaskHolder over the camera and the surface processor) attaches it.
package callbacks

import android.util.Log
import app.tasks.CmSdkTaskHolder
import com.google.common.util.concurrent.FutureCallback
import surfaceedge.SurfaceOutput
import surfaceedge.SurfaceProcessor

/** Hands each ready output surface to the holder's surface processor; a failure is logged. */
class OutputCallback(private val holder: CmSdkTaskHolder, private val kind: Int) : FutureCallback<SurfaceOutput> {
    override fun onSuccess(output: SurfaceOutput?) {
        if (output == null) return
        try {
            (holder.primary as SurfaceProcessor).onOutputSurface(output)
        } catch (e: RuntimeException) {
            Log.e("SurfaceProcessorNode", "Failed to send SurfaceOutput to SurfaceProcessor.", e)
        }
    }

    override fun onFailure(t: Throwable) {
        Log.w("SurfaceProcessorNode", "Downstream node failed to provide Surface.", t)
    }
}
