// Stands in for kotlinx.coroutines' internal CompletedExceptionally (not public API) under the name
// jobs.FailedResult: a coroutine's completion state when it failed, with its cause.
package jobs

class FailedResult(@JvmField val handled: Boolean, @JvmField val cause: Throwable)
