/*
 * Suspending action chosen by mode: mode 0 runs a BackgroundBlock on the dependencies' dispatcher
 * and returns Unit; any other mode resumes the tagged task and returns a FailureResult with code
 * 1.
 */
package unnamed

import deps.Dependencies
import kotlinx.coroutines.withContext
import app.ble.FailureResult
import results.ResultCode
import app.tasks.TaggedHolder

class SuspendAction(
    private val mode: Int,
    private val context: Dependencies
) {

    suspend operator fun invoke(): Any {
        return when (mode) {
            0 -> {
                val provider = context.dispatcherProvider as DispatcherProvider
                val dispatcher = provider.dispatcher
                val action = BackgroundBlock(2, null, 1)
                // Suspends until the block finishes; its result is dropped.
                withContext(dispatcher, action)
                Unit
            }
            else -> {
                val holder = context.taskHolder as TaggedHolder
                holder.resumeTask()
                FailureResult(ResultCode(1))
            }
        }
    }
}
