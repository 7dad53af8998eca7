// Stands in for androidx.hilt.work's HiltWorkerFactory and WorkerAssistedFactory (hilt-work is not
// served to this build): a WorkerFactory that builds each worker whose class name it holds through
// that worker's assisted factory.
package workers

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import javax.inject.Provider

class WorkerFactory(
    private val workerFactories: Map<String, Provider<out AssistedFactory>>
) : androidx.work.WorkerFactory() {

    /** Builds one worker class from its context and parameters, with its injected dependencies. */
    fun interface AssistedFactory {
        fun create(appContext: Context, workerParameters: WorkerParameters): ListenableWorker
    }

    // A class name with no factory returns null, so WorkManager falls back to building the worker
    // by reflection.
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? = workerFactories[workerClassName]?.get()?.create(appContext, workerParameters)
}
