/*
 * Bridges DFU library callbacks to a suspended coroutine. Each progress percentage goes to the
 * caller-supplied callback. The completion, abort and error callbacks are the three paths that
 * resume the held continuation, with DfuCompleted, DfuAborted or DfuError. Before resuming, each
 * of them unregisters both the shared DfuLogger log listener and this listener from the app.
 */
package unnamed

import com.valberex.app.App
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import no.nordicsemi.android.dfu.DfuProgressListenerAdapter
import no.nordicsemi.android.dfu.DfuServiceListenerHelper

public class DfuResultListener(
    private val app: App,
    private val continuation: CancellableContinuation<Any?>,
    private val progressCallback: (Int) -> Unit,
) : DfuProgressListenerAdapter() {

    override fun onDfuCompleted(deviceAddress: String) {
        DfuServiceListenerHelper.unregisterLogListener(app, DfuLogger.INSTANCE)
        DfuServiceListenerHelper.unregisterProgressListener(app, this)
        // A CancellableContinuation may be resumed only once, so only the terminal callbacks
        // resume it.
        continuation.resume(DfuCompleted)
    }

    override fun onDfuAborted(deviceAddress: String) {
        logWarning("onDfuAborted: $deviceAddress")
        DfuServiceListenerHelper.unregisterLogListener(app, DfuLogger.INSTANCE)
        DfuServiceListenerHelper.unregisterProgressListener(app, this)
        continuation.resume(DfuAborted)
    }

    override fun onProgressChanged(
        deviceAddress: String,
        percent: Int,
        speed: Float,
        avgSpeed: Float,
        currentPart: Int,
        partsTotal: Int,
    ) {
        // Only the overall percentage is passed on; speed and part counts are dropped.
        progressCallback.invoke(percent)
    }

    override fun onError(
        deviceAddress: String,
        errorCode: Int,
        errorType: Int,
        errorMessage: String?,
    ) {
        logWarning("onError: $deviceAddress, error: $errorCode, errorType: $errorType, message: $errorMessage")
        DfuServiceListenerHelper.unregisterLogListener(app, DfuLogger.INSTANCE)
        DfuServiceListenerHelper.unregisterProgressListener(app, this)
        // Error details are wrapped in DfuError rather than thrown, so the suspended caller
        // receives the failure as a value.
        continuation.resume(DfuError(errorCode, errorType, errorMessage))
    }
}
