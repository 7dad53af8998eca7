package app.touch

import kotlin.coroutines.Continuation

/** The continuation waiting for the next event; DelayedCompletion fails it once the delay is over. */
class WriteInfo {
    var continuation: Continuation<Any?>? = null
}
