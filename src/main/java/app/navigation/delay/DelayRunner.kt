package app.navigation.delay

import kotlinx.coroutines.CoroutineScope
import timing.runWithTimeout

object DelayRunner {
    /**
     * Returns the block's result, or the action object itself, not its result, when that is null.
     */
    suspend fun delayThenRun(delayMillis: Long, action: Any, block: suspend CoroutineScope.() -> Any?): Any?
    {
        // Falls back to the given action when the timed block yields null
        return runWithTimeout(delayMillis, block) ?: action
    }
}
