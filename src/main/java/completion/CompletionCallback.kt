package completion

/** Told when a step completes. */
fun interface CompletionCallback {
    operator fun invoke()
}
