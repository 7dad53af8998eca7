// Stands in for kotlinx.coroutines' Job, CancellationException(message, cause),
// CoroutineScope(context), SupervisorJob() and Dispatchers.IO under the shrunk names
// coroutines.BaseJob, CancellationErrors, ScopeBuilders and DispatcherSet; each hands on to the real
// one.
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.IO
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Job

typealias BaseJob = Job

object CancellationErrors {
    @JvmStatic
    fun create(message: String?, cause: Throwable?): java.util.concurrent.CancellationException =
        kotlinx.coroutines.CancellationException(message, cause)
}

object ScopeBuilders {
    @JvmStatic
    fun scopeOf(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    @JvmStatic
    fun supervisor(): CompletableJob = SupervisorJob()
}

object DispatcherSet {
    @JvmField
    val io: CoroutineDispatcher = Dispatchers.IO
}
