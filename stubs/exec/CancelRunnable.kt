// Stands in for a scheduled future's cancellation listener (CameraX's handler-scheduled future)
// under a shrunk name, as the merged task holder's describeTask attaches it.
package exec

import app.tasks.CmSdkTaskHolder

/** On cancellation, drops the completer the holder keeps, so the task can no longer complete it. */
class CancelRunnable(private val holder: CmSdkTaskHolder, private val kind: Int) : Runnable {
    override fun run() {
        (holder.tertiary as CompleterHolder).completerRef.set(null)
    }
}
