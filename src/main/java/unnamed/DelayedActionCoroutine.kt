/*
 * Runs the delayed action as a SubmitResult block under a timeout. runCatching swallows a timeout
 * or any other thrown exception instead of propagating it.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.withTimeout
import tasks.DelayedActionHolder
import kotlin.time.Duration

class DelayedActionCoroutine(val timeout: Duration, val action: DelayedActionHolder) {

    suspend operator fun invoke(scope: ProducerScope<Any>) {
        val producer = scope
        val duration = timeout
        val holder = action
        runCatching {
            val block = SubmitResult(5, holder, producer, null)
            withTimeout(duration, block)
        }
    }
}
