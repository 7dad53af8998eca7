/*
 * A coroutine scope whose close cancels the Job in its context; when the context has no Job, close
 * does nothing.
 */
package app.lifecycle.scope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

class CloseableCoroutineScope(override val coroutineContext: CoroutineContext) : AutoCloseable, CoroutineScope {

    override fun close() {
        val job = coroutineContext[Job];

        if (job != null) {
            job.cancel(null);
        }
    }
}
