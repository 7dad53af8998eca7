package app.touch

import java.util.concurrent.CancellationException

/** Ends a wait that outlasted [delayMillis]. */
class DelayElapsed(val delayMillis: Long) : CancellationException("Timed out after $delayMillis ms")
