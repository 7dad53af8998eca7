/*
 * After the full delay, fails the stored continuation with DelayElapsed, if one is set.
 */
package app.touch

import kotlinx.coroutines.delay

class DelayedCompletion(private val delayMillis: Long, private val completion: WriteInfo) {

    suspend fun complete() {
        // The two waits add up to delayMillis; for example, 500 waits 499 and then 1.
        delay(delayMillis - 1)
        delay(1)
        completion.continuation?.resumeWith(Result.failure(DelayElapsed(delayMillis)))
    }
}
