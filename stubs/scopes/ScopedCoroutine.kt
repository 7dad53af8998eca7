// Stands in for kotlinx.coroutines' internal ScopeCoroutine (not public API) under the name
// scopes.ScopedCoroutine: a scope whose coroutine completes once and then resumes the caller's
// continuation with the result, or with the failure a jobs.FailedResult holds.
package scopes

import jobs.FailedResult
import jobs.JobStates
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

open class ScopedCoroutine(
    override val coroutineContext: CoroutineContext,
    @JvmField val uCont: Continuation<Any?>,
) : CoroutineScope, Continuation<Any?> {
    private var state: Any? = JobStates.ACTIVE

    override val context: CoroutineContext get() = coroutineContext

    /** Records [proposed] as the final state; a second completion is an error. */
    @Synchronized
    fun makeCompletingOnce(proposed: Any?): Any? {
        check(state === JobStates.ACTIVE) { "Job $this is already complete, but is being completed with $proposed" }
        state = proposed
        return proposed
    }

    override fun resumeWith(result: Result<Any?>) {
        val done = makeCompletingOnce(result.fold({ it }, { FailedResult(false, it) }))
        uCont.resumeWith(if (done is FailedResult) Result.failure(done.cause) else Result.success(JobStates.unboxState(done)))
    }
}
